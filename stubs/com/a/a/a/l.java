// Stand-in for the obfuscated Volley toolbox factory; a(Context) is Volley.newRequestQueue(Context).
package com.a.a.a;

import android.content.Context;

import com.a.a.m;
import com.android.volley.toolbox.Volley;

public class l {

    public static m a(Context context) {
        return new m(Volley.newRequestQueue(context));
    }
}
