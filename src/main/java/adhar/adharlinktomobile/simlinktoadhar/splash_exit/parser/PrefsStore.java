/*
 * Process-wide singleton that reads and writes strings in the private preferences file named after
 * the app_name string. getInstance must run before either accessor, because it sets the static
 * context and file name they use. Each call to getInstance replaces that context with the one
 * passed in, while the single instance is created only once.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser;

import adhar.adharlinktomobile.simlinktoadhar.R;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static PrefsStore instance;
    private static Context context;
    public static String appName;

    public static PrefsStore getInstance(Context context1) {
        context = context1;
        appName = context.getString(R.string.app_name);
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    /**
     * Gets a string stored in shared preferences
     */
    public String getString(String key) {

        // Returns "" when no context has been supplied or the key is absent.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, "");
        }
        return "";
    }

    /**
     * Stores a string in shared preferences
     */
    public void putString(String key, String data) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(appName, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        prefsEditor.putString(key, data);
        // commit writes before returning and blocks the calling thread; this method has no null
        // check on context.
        prefsEditor.commit();
    }
}
