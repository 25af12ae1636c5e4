// Stand-in for the obfuscated VolleyError; wraps the com.android.volley.VolleyError it reports.
package com.a.a;

import com.android.volley.VolleyError;

public class s extends VolleyError {

    public s(VolleyError error) {
        super(error.getMessage(), error);
    }
}
