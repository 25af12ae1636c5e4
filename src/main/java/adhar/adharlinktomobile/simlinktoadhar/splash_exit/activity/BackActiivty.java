/*
 * Shows a grid of exit apps from the shared Config.exitApps list, or from the saved JSON when
 * offline, and closes the app from its exit button. Because the list lives in Config, a list
 * fetched once is reused on later visits. onCreate sets up the grid and loader, onResume registers
 * a connectivity receiver built on this activity, and onPause unregisters it.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity;

import adhar.adharlinktomobile.simlinktoadhar.R;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.adapter.AppListAdapter;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppInfo;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppListLoader;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.NetworkChangeReceiver;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * The exit screen: shows the catalog's exit apps, and its button closes the app.
 */
public class BackActiivty extends AppCompatActivity implements AppListLoader.AppListCallback {

    private GridView appGrid;
    private AppListLoader dataParser;
    /**
     * A new receiver is made on every resume and kept here so onPause unregisters that same
     * instance.
     */
    private NetworkChangeReceiver networkReceiver;

    /**
     * Online, Config.exitApps is shown, and the exit list is fetched only while it is empty.
     * Offline, only the cached JSON is used.
     */
    public void loadData() {
        if (Config.isNetworkAvailable(this)) {
            // While the shared list holds any apps it is never fetched again, so it is not
            // refreshed for the rest of the process.
            if (Config.exitApps.size() > 0) {
                AppListAdapter.show(this, appGrid, Config.exitApps);
            } else {
                dataParser.loadExitApps(this, Config.exitLinkPath);
            }
        } else {
            // If nothing is saved under "exit_json", or the saved JSON parses to no apps,
            // showCached does nothing and the grid keeps what it had.
            AppListAdapter.showCached(this, appGrid, "exit_json");
        }
    }

    // This screen never requests the splash list.
    @Override
    public void onSplashAppsLoaded(ArrayList<AppInfo> result) {
    }

    @Override
    public void onExitAppsLoaded(ArrayList<AppInfo> result) {
        // A null or empty result leaves both Config.exitApps and the grid untouched, so a failed
        // fetch does not clear a list already shown.
        if (result != null && result.size() > 0) {
            Config.exitApps = result;
            AppListAdapter.show(this, appGrid, Config.exitApps);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

        dataParser = new AppListLoader();
        appGrid = (GridView) findViewById(R.id.rvApplist);

        Button exitButton = (Button) findViewById(R.id.btn_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this screen and every activity below it in the task.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This must pair with the registration in onResume, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
