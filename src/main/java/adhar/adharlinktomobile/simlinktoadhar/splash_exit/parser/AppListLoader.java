package adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser;

import android.content.Context;
import android.util.Log;

import com.a.a.a.h;
import com.a.a.a.l;
import com.a.a.m;
import com.a.a.n;
import com.a.a.s;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GETs the splash and exit app lists and caches the raw JSON. The parsed list goes to the Context,
 * which must implement AppListCallback.
 */
public class AppListLoader {

    AppListCallback listener;

    public interface AppListCallback {
        void onSplashAppsLoaded(ArrayList<AppInfo> appList);

        void onExitAppsLoaded(ArrayList<AppInfo> appList);
    }

    private PrefsStore storage;

    public AppListLoader() {

    }

    /**
     * An empty array gives an empty list. If any entry lacks one of the three keys, the result is
     * null, never a partial list.
     */
    public ArrayList<AppInfo> parseAppList(JSONArray response) {
        ArrayList<AppInfo> arrlist = new ArrayList<AppInfo>();
        try {
            for (int i = 0; i < response.length(); i++) {
                AppInfo appInfo = new AppInfo();
                String appName = response.getJSONObject(i).getString("application_name");
                String appLink = response.getJSONObject(i).getString("application_link");
                String iconLink = response.getJSONObject(i).getString("icon_link");
                appInfo.setName(appName);
                appInfo.setLink(appLink);
                appInfo.setIconLink(iconLink);

                arrlist.add(appInfo);
            }
        } catch (Exception e) {
            // Entries parsed so far are dropped, so callers get all entries or none.
            arrlist = null;
        }
        return arrlist;
    }

    public void loadSplashApps(final Context context, String splashLinkPath) {
        // Rebinds the shared PrefsStore to this context before the response arrives.
        storage = PrefsStore.getInstance(context);
        try {
            m requestQueue = l.a(context);
            // For example, path "/p" and appId "42" give baseUrl + "/p/42".
            String URL = Config.baseUrl + splashLinkPath + "/" + Config.appId;

            JSONObject jsonBody = new JSONObject();
            // method 0 is GET
            h jsonOblect = new h(0, URL, jsonBody, new n.b<JSONObject>() {

                @Override
                public void a(JSONObject response) {

                    try {
                        Log.e("reponse v splash", response.toString());
                        if (response != null) {
                            // The raw JSON is cached before any key is read, so it is stored even
                            // when "privacy_link", "ac_link" or "data" is missing.
                            storage.putString("splash1_json", response.toString());
                            // These statics are overwritten on every splash response. A missing
                            // key throws and reports null.
                            Config.privacyLink = response.getString("privacy_link");
                            Config.acLink = response.getString("ac_link");
                            JSONArray jsonArray = response.getJSONArray("data");
                            // getJSONArray throws rather than returning null, so a missing "data"
                            // ends in the catch.
                            if (jsonArray != null) {
                                listener = (AppListCallback) context;
                                // parseAppList can return null, so the callback must accept null
                                // as well as an empty list.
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

            }, new n.a() {

                @Override
                public void a(s error) {
                    // Request failures report a null list, the same as parse failures.
                    Log.e("Error", "Error: " + error.getMessage());
                    listener = (AppListCallback) context;
                    listener.onSplashAppsLoaded(null);
                }
            });
            requestQueue.a(jsonOblect);
        } catch (Exception e) {
            e.printStackTrace();
            listener = (AppListCallback) context;
            listener.onSplashAppsLoaded(null);
        }
    }

    /**
     * Same flow as loadSplashApps, but it caches under "exit_json" and reads no links.
     */
    public void loadExitApps(final Context context, String exitLinkPath) {
        storage = PrefsStore.getInstance(context);
        try {
            m requestQueue = l.a(context);
            String URL = Config.baseUrl + exitLinkPath + "/" + Config.appId;

            JSONObject jsonBody = new JSONObject();
            // method 0 is GET
            h jsonOblect = new h(0, URL, jsonBody, new n.b<JSONObject>() {

                @Override
                public void a(JSONObject response) {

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

            }, new n.a() {

                @Override
                public void a(s error) {
                    Log.e("Error", "Error: " + error.getMessage());
                    listener = (AppListCallback) context;
                    listener.onExitAppsLoaded(null);
                }
            });
            requestQueue.a(jsonOblect);
        } catch (Exception e) {
            e.printStackTrace();
            listener = (AppListCallback) context;
            listener.onExitAppsLoaded(null);
        }
    }
}
