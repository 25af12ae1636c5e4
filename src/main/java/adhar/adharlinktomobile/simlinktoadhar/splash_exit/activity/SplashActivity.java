package adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity;

import adhar.adharlinktomobile.simlinktoadhar.MainActivity;
import adhar.adharlinktomobile.simlinktoadhar.R;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.adapter.AppListAdapter;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppInfo;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppListLoader;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.NetworkChangeReceiver;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.PrefsStore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the catalog's splash apps; Start opens MainActivity and back opens the exit screen.
 */
public class SplashActivity extends AppCompatActivity implements AppListLoader.AppListCallback {

    private GridView appGrid;
    private AppListLoader dataParser;
    private NetworkChangeReceiver networkReceiver;
    private PrefsStore prefs;

    /**
     * Same as in SkipActivity: a new adapter on every call, and a tap opens the app's link.
     */
    private void showAppList(final ArrayList<AppInfo> appInfos) {
        appGrid.setAdapter(new AppListAdapter(this, appInfos));
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (Config.isNetworkAvailable(SplashActivity.this)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appInfos.get(position).getLink())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SplashActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SplashActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Offline path: rebuilds the grid from the JSON saved under "splash1_json".
     */
    private void loadCachedSplash() {
        String res = prefs.getString2("splash1_json");
        if (!TextUtils.isEmpty(res)) {
            try {
                JSONArray array = new JSONObject(res).getJSONArray("data");
                ArrayList<AppInfo> data = dataParser.parseAppList(array);
                if (data != null && data.size() > 0) {
                    showAppList(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Online, the splash list is fetched every time and any apps already in Config.splashApps are
     * shown meanwhile. Offline, only the cached JSON is used.
     */
    public void loadData() {
        if (Config.isNetworkAvailable(this)) {
            dataParser.loadSplashApps(this, Config.splashLinkPath);
            if (Config.splashApps.size() > 0) {
                showAppList(Config.splashApps);
            }
        } else {
            loadCachedSplash();
        }
    }

    @Override
    public void onSplashAppsLoaded(ArrayList<AppInfo> result) {
        if (result != null && result.size() > 0) {
            Config.splashApps = result;
            showAppList(Config.splashApps);
        }
    }

    @Override
    public void onExitAppsLoaded(ArrayList<AppInfo> result) {
        if (result != null && result.size() > 0) {
            Config.exitApps = result;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, BackActiivty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        dataParser = new AppListLoader();
        prefs = PrefsStore.getInstance(this);
        appGrid = (GridView) findViewById(R.id.rvApplist);

        Button startButton = (Button) findViewById(R.id.btn_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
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
