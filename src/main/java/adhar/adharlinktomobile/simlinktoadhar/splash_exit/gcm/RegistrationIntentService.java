/*
 * Background service that starts a token registration, sending this app's package name as the
 * token through TokenRegistrar, and stops itself when a result arrives. The service is its own
 * RegistrationCallback, because TokenRegistrar casts the context it receives back to that
 * interface. An exception thrown while starting the registration stores sentTokenToServer as false
 * in the default preferences.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

public class RegistrationIntentService extends IntentService implements TokenRegistrar.RegistrationCallback {


    public RegistrationIntentService() {
        super("RegIntentService");
    }

    private void registerToken(String token) {
        // Passing this matters: the registrar reports through the context, so the context must be
        // this service.
        new TokenRegistrar().register(this, token);
    }

    @Override
    public void onRegistrationResult(boolean isSuccess) {
        // Runs from TokenRegistrar's response listener, error listener or catch, and stops the
        // service whether or not registration succeeded.
        stopSelf();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            String token = getPackageName();
            registerToken(token);
            Log.e("rrb", "onHandleIntent: "+token );
        } catch (Exception e) {

            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }
    }
}
