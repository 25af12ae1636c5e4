// Stand-in for the obfuscated Volley StringRequest; adapts the n listeners and posts a() as its form parameters.
package com.a.a.a;

import com.a.a.n;
import com.a.a.s;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class k extends StringRequest {

    public k(int method, String url, final n.b<String> listener, final n.a errorListener) {
        super(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(new s(error));
            }
        });
    }

    protected Map<String, String> a() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return a();
    }
}
