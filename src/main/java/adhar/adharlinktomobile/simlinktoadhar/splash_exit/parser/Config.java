/*
 * Static settings and helpers shared by the list loaders and the token registrar: the base URL,
 * app id and paths used to build request URLs, plus links filled in from the splash reply. It also
 * checks network connectivity and reads and writes boolean flags in the private preferences file
 * named after the app_name string, the same file PrefsStore uses.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser;

import adhar.adharlinktomobile.simlinktoadhar.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class Config {

    /**
     * Sent as app_id in registration and appended as the last segment of both list URLs.
     */
    public static String appId = "YOUR_APP_ID";
    public static String appSuffix = "/JSK/sample_studio";
    /**
     * Has no trailing slash, because every path joined to it starts with one.
     */
    public static String baseUrl = "http://appserver.example/catalog/service";
    public static ArrayList<AppInfo> splashApps = new ArrayList<AppInfo>();
    public static ArrayList<AppInfo> exitApps = new ArrayList<AppInfo>();
    public static boolean enabled;
    public static String imageBaseUrl = "http://appserver.example/catalog/images/";
    public static String splashLinkPath = "/app_link/sample_studio_splash";
    public static String exitLinkPath = "/app_link/sample_studio_exit";
    /**
     * Stays empty until a splash reply containing privacy_link is loaded; acLink is filled the
     * same way.
     */
    public static String privacyLink = "";
    public static String acLink = "";

    /**
     * True only when an active network exists and reports that it is connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    public static Boolean isNetworkAvailable(Context context) {
        Boolean isNetAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            isNetAvailable = true;
        }
        return isNetAvailable;
    }

    public static void saveBoolean(Context context, String key, boolean data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putBoolean(key, data);
        // commit writes before returning and blocks the calling thread, which is the main thread
        // when TokenRegistrar calls it from a Volley response.
        prefsEditor.commit();
    }

    /**
     * Returns false when the context is null or the key was never saved.
     */
    public static boolean getBoolean(Context context, String key) {
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            return sharedPreferences.getBoolean(key, false);
        }
        return false;
    }
}
