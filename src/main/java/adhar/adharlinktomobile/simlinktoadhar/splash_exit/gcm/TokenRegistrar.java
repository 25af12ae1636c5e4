/*
 * Posts app_id and a device token as form parameters to Config.baseUrl joined with
 * Config.appSuffix, using Volley, and reports the outcome through RegistrationCallback. Only a
 * JSON reply whose status reads true saves the token flag through Config.saveBoolean and reports
 * true. A null reply, unreadable JSON, a network error or an exception while building the request
 * all report false. The context passed to register must implement RegistrationCallback, because
 * every path casts it to that interface.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.gcm;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TokenRegistrar {
    public TokenRegistrar() {
    }

    /**
     * Assigned from the context just before each report rather than at construction.
     */
    RegistrationCallback callback;

    public void register(final Context context, final String token) {

        try {
            // A new request queue is created for every call.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            // baseUrl and appSuffix are joined as they are, and appSuffix begins with a slash, so
            // baseUrl must not end with one.
            String URL = Config.baseUrl + Config.appSuffix;
            Response.Listener<String> listener = new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    try {
                        Log.e("token","  " + response);
                        if (response != null) {
                            // The constructor throws on text that is not a JSON object, and
                            // getBoolean throws when status is absent or can't be read as a
                            // boolean; either way the catch below reports false.
                            JSONObject object = new JSONObject(response);
                            if (object != null) {
                                boolean status = object.getBoolean("status");
                                // A false status saves nothing and is reported as failure.
                                if (status == true) {

                                    // Stored under the key token in the preferences file named
                                    // after app_name, where Config.getBoolean reads it back.
                                    Config.saveBoolean(context, "token", true);
                                    // A context that does not implement RegistrationCallback fails
                                    // here with ClassCastException.
                                    callback = (RegistrationCallback) context;
                                    callback.onRegistrationResult(true);
                                } else {
                                    callback = (RegistrationCallback) context;
                                    callback.onRegistrationResult(false);
                                }
                            } else {
                                callback = (RegistrationCallback) context;
                                callback.onRegistrationResult(false);
                            }
                        } else {
                                callback = (RegistrationCallback) context;
                                callback.onRegistrationResult(false);
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback = (RegistrationCallback) context;
                        callback.onRegistrationResult(false);
                    }
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Timeouts, connection failures and HTTP error statuses arrive here.
                    callback = (RegistrationCallback) context;
                    callback.onRegistrationResult(false);
                }
            };

            StringRequest postRequest = new StringRequest(Request.Method.POST, URL, listener,
                    errorListener) {
                @Override
                protected Map<String, String> getParams() {
                    // Parameters posted with the registration request
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("app_id", Config.appId);
                    // Volley calls getParams when it builds the POST body and encodes these pairs
                    // as a form; token is the value captured from register's argument.
                    params.put("device_token", token);
                    return params;
                }

            };
            // Sending is asynchronous: register returns before either listener runs.
            requestQueue.add(postRequest);

        } catch (Exception e) {
            e.printStackTrace();
            // Failures while creating the queue or the request are reported at once, before
            // register returns.
            callback = (RegistrationCallback) context;
            callback.onRegistrationResult(false);
        }
    }

    /**
     * Implemented by the Context given to register. result is true only when the server answered
     * with status true.
     */
    public interface RegistrationCallback {
        void onRegistrationResult(boolean result);
    }
}
