// Stand-in for the obfuscated Volley Response: b is Response.Listener, a is Response.ErrorListener.
package com.a.a;

public class n {

    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(s error);
    }
}
