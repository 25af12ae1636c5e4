/*
 * Shows a grid of splash apps, fetching the list on every load while online and falling back to
 * saved JSON offline. A successful fetch replaces the shared Config.splashApps list and redraws
 * the grid with a new adapter. Start opens MainActivity, and back opens the exit screen; neither
 * finishes this activity, so it stays in the task beneath them. The connectivity receiver is
 * registered in onResume and unregistered in onPause.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity;

import adhar.adharlinktomobile.simlinktoadhar.MainActivity;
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
 * Shows the catalog's splash apps; Start opens MainActivity and back opens the exit screen.
 */
public class SplashActivity extends AppCompatActivity implements AppListLoader.AppListCallback {

    private GridView appGrid;
    private AppListLoader dataParser;
    private NetworkChangeReceiver networkReceiver;

    /**
     * Online, the splash list is fetched every time and any apps already in Config.splashApps are
     * shown meanwhile. Offline, only the cached JSON is used.
     */
    public void loadData() {
        if (Config.isNetworkAvailable(this)) {
            // The request is started before any old list is drawn, so the grid may first show the
            // previous splashApps and later be replaced when the callback arrives.
            dataParser.loadSplashApps(this, Config.splashLinkPath);
            if (Config.splashApps.size() > 0) {
                AppListAdapter.show(this, appGrid, Config.splashApps);
            }
        } else {
            // Offline, the grid comes only from JSON saved under "splash1_json"; with none saved,
            // the grid stays as it was.
            AppListAdapter.showCached(this, appGrid, "splash1_json");
        }
    }

    @Override
    public void onSplashAppsLoaded(ArrayList<AppInfo> result) {
        // A null or empty result keeps the previous list and grid instead of clearing them.
        if (result != null && result.size() > 0) {
            Config.splashApps = result;
            AppListAdapter.show(this, appGrid, Config.splashApps);
        }
    }

    // This screen never requests the exit list.
    @Override
    public void onExitAppsLoaded(ArrayList<AppInfo> result) {
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back never finishes this screen; the exit screen
        // opens above it, and its finishAffinity closes both.
        startActivity(new Intent(this, BackActiivty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        dataParser = new AppListLoader();
        appGrid = (GridView) findViewById(R.id.rvApplist);

        Button startButton = (Button) findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash is not finished here, so back from MainActivity returns to it.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters the instance made in the matching onResume; without that registration this
        // call would throw.
        unregisterReceiver(networkReceiver);
    }

    /**
     * Registering gets the sticky connectivity broadcast, so loadData runs on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
