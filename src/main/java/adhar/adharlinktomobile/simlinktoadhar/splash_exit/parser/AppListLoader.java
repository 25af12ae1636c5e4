/*
 * Fetches two app lists, one for splash and one for exit, with GET requests to Config.baseUrl plus
 * a caller-supplied path plus "/" and Config.appId. Each reply is cached raw through PrefsStore,
 * its data array is turned into AppInfo objects by parseAppList, and the list goes to the calling
 * context's AppListCallback, where null means failure. The splash reply also sets
 * Config.privacyLink and Config.acLink. The context passed in must implement AppListCallback,
 * because every path casts it to that interface.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppListLoader {

    /**
     * Cast from the context just before each callback, so it holds the context of the most recent
     * report.
     */
    AppListCallback listener;

    public interface AppListCallback {
        void onSplashAppsLoaded(ArrayList<AppInfo> appList);

        void onExitAppsLoaded(ArrayList<AppInfo> appList);
    }

    /**
     * Set at the start of each load, because the response listener writes the raw JSON through it.
     */
    private PrefsStore storage;

    public AppListLoader() {

    }

    /**
     * Builds one AppInfo per array element, in order. An empty array gives an empty list. A null
     * array, or any element that is not an object or lacks one of the three keys, makes the whole
     * result null rather than a partial list.
     */
    public ArrayList<AppInfo> parseAppList(JSONArray response) {
        ArrayList<AppInfo> arrlist = new ArrayList<AppInfo>();
        try {
            for (int i = 0; i < response.length(); i++) {
                AppInfo appInfo = new AppInfo();
                // getString throws when the key is absent; a value that is present but not a
                // string is returned as text.
                String appName = response.getJSONObject(i).getString("application_name");
                String appLink = response.getJSONObject(i).getString("application_link");
                String iconLink = response.getJSONObject(i).getString("icon_link");
                appInfo.setName(appName);
                appInfo.setLink(appLink);
                appInfo.setIconLink(iconLink);

                arrlist.add(appInfo);
            }
        } catch (Exception e) {
            arrlist = null;
        }
        return arrlist;
    }

    /**
     * Queues the request and returns; onSplashAppsLoaded is called later with the list, or with
     * null on failure.
     */
    public void loadSplashApps(final Context context, String splashLinkPath) {
        storage = PrefsStore.getInstance(context);
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            // Example: with splashLinkPath "/app_link/sample_studio_splash", the URL is baseUrl,
            // then that path, then "/", then appId.
            String URL = Config.baseUrl + splashLinkPath + "/" + Config.appId;

            JSONObject jsonBody = new JSONObject();
            // The empty JSONObject is sent as the body of a GET. A reply that is not a JSON object
            // goes to the error listener, not to onResponse.
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, jsonBody, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    try {
                        Log.e("reponse v splash", response.toString());
                        if (response != null) {
                            // The raw reply is cached under splash1_json before any field is read,
                            // so it is stored even when a later read throws and the callback gets
                            // null.
                            storage.putString("splash1_json", response.toString());
                            // getString throws when privacy_link or ac_link is absent, so the data
                            // array is never read and the callback receives null.
                            Config.privacyLink = response.getString("privacy_link");
                            Config.acLink = response.getString("ac_link");
                            JSONArray jsonArray = response.getJSONArray("data");
                            if (jsonArray != null) {
                                listener = (AppListCallback) context;
                                // parseAppList can return null for a malformed entry, so the
                                // callback gets null for transport failures and parse failures
                                // alike.
                                listener.onSplashAppsLoaded(parseAppList(jsonArray));
                            }
                        } else {
                                listener = (AppListCallback) context;
                                listener.onSplashAppsLoaded(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener = (AppListCallback) context;
                        listener.onSplashAppsLoaded(null);
                    }
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Timeouts, HTTP error statuses and replies that are not a JSON object end
                    // here.
                    Log.e("Error", "Error: " + error.getMessage());
                    listener = (AppListCallback) context;
                    listener.onSplashAppsLoaded(null);
                }
            });
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            listener = (AppListCallback) context;
            listener.onSplashAppsLoaded(null);
        }
    }

    /**
     * Works like loadSplashApps but caches the reply under exit_json, reports through
     * onExitAppsLoaded and leaves privacyLink and acLink unchanged.
     */
    public void loadExitApps(final Context context, String exitLinkPath) {
        storage = PrefsStore.getInstance(context);
        try {
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            String URL = Config.baseUrl + exitLinkPath + "/" + Config.appId;

            JSONObject jsonBody = new JSONObject();
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, jsonBody, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {

                    try {
                        Log.e("reponse v exit", response.toString());
                        if (response != null) {
                            storage.putString("exit_json", response.toString());
                            JSONArray jsonArray = response.getJSONArray("data");
                            if (jsonArray != null) {
                                listener = (AppListCallback) context;
                                listener.onExitAppsLoaded(parseAppList(jsonArray));
                            }
                        } else {
                            listener = (AppListCallback) context;
                            listener.onExitAppsLoaded(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener = (AppListCallback) context;
                        listener.onExitAppsLoaded(null);
                    }
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("Error", "Error: " + error.getMessage());
                    listener = (AppListCallback) context;
                    listener.onExitAppsLoaded(null);
                }
            });
            requestQueue.add(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            listener = (AppListCallback) context;
            listener.onExitAppsLoaded(null);
        }
    }
}
