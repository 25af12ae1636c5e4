/*
 * Shows a full-screen screen with two spinning images, a grid of promoted apps and an interstitial
 * ad that appears as soon as it loads. When online, the app lists come from AppListLoader, whose
 * callbacks store results in Config's static lists and refresh the grid. When offline, the list
 * comes from JSON cached in PrefsStore. A connectivity receiver is registered in onResume and
 * unregistered in onPause, and the skip button opens SplashActivity and requests another
 * interstitial.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity;

import adhar.adharlinktomobile.simlinktoadhar.R;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.gcm.RegistrationIntentService;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppInfo;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppListLoader;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.NetworkChangeReceiver;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.PrefsStore;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.adapter.AppListAdapter;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipActivity extends AppCompatActivity implements AppListLoader.AppListCallback {

    ImageView firstImage;
    ImageView secondImage;
    private GridView appGrid;
    private AppListAdapter appAdapter;
    private AppListLoader dataParser;
    private NetworkChangeReceiver networkReceiver;
    private PrefsStore prefs;
    private InterstitialAd interstitialAd;
    private ImageView skipButton;

    /**
     * Builds a new adapter on each call, so a later result fully replaces the grid contents. The
     * click listener keeps the same list, so a position always indexes the list the adapter was
     * built from.
     */
    private void showAppList(final ArrayList<AppInfo> appInfos) {
        appGrid.setVisibility(View.VISIBLE);
        appAdapter = new AppListAdapter(this, appInfos);
        appGrid.setAdapter(appAdapter);

        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap opens the item's link with ACTION_VIEW only after the local network check
                // passes. A missing handler for the link is caught and reported with a toast
                // instead of crashing.
                if (isNetworkAvailable()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInfos.get(position).getLink()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SkipActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SkipActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Both animators spin their image one full turn around the Y axis every 2000 ms, without end.
     * The accelerate-decelerate interpolator makes each turn slow down near 0 and 360 degrees.
     */
    private void setupViews() {
        firstImage = (ImageView) findViewById(R.id.img1);
        secondImage = (ImageView) findViewById(R.id.img2);
        appGrid = (GridView) findViewById(R.id.rvApplist);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(firstImage, "rotationY", 0, 360);
        objectAnimator1.setDuration(2000);
        objectAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator1.start();
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(secondImage, "rotationY", 0, 360);
        objectAnimator2.setDuration(2000);
        objectAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator2.start();
    }

    private void startRegistrationService() {
        // Registration is started only while Config reports the "token" flag as false, so a set
        // flag skips the service.
        if (!Config.getBoolean(this, "token"))
            startService(new Intent(this, RegistrationIntentService.class));
    }

    /**
     * Returns true only when the active network is connected or connecting and either the Wi-Fi or
     * the mobile network is too. An active connection of any other type therefore counts as no
     * network.
     */
    private boolean isNetworkAvailable() {
        final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isConnectedOrConnecting()) {
            final NetworkInfo wifi = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final NetworkInfo mobile = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting())
                    || (wifi != null && wifi.isConnectedOrConnecting())) {
                return true;
            } else return false;
        } else
            return false;
    }

    private void loadPrimaryList() {
        dataParser.loadSplashApps(this, Config.splashLinkPath);
    }

    private void loadSecondaryList() {
        dataParser.loadExitApps(this, Config.exitLinkPath);
    }


    /**
     * Offline fallback: parses the JSON stored under "splash1_json" and shows its "data" array. A
     * missing or empty stored string does nothing.
     */
    private void loadCachedSplash() {
        String res = prefs.getString("splash1_json");
        if (!TextUtils.isEmpty(res)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // optString gives an empty string for a missing key, so an absent or empty link
                // leaves the current Config value in place.
                if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link")))
                    Config.acLink = jsonObject.optString("ac_link");
                if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link")))
                    Config.privacyLink = jsonObject.optString("privacy_link");
                // getJSONArray throws when "data" is missing or is not an array. The catch below
                // then leaves the grid as it was, and an empty array leaves it unchanged too.
                JSONArray array = jsonObject.getJSONArray("data");
                if (array.length() != 0) {
                    ArrayList<AppInfo> data = dataParser.parseAppList(array);
                    showAppList(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the interstitialAd field with a new ad on each call. The listener shows the ad as
     * soon as loading finishes, so no separate show call is needed.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_inter));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        Log.e("rrrrrr", "onAdLoaded: " + interstitialAd);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                showInterstitialAd();


            }
        });


    }

    private void showInterstitialAd() {
        // show is only called on a loaded ad; otherwise nothing happens.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            Log.e("rrrrrr123", "onAdshow: " + interstitialAd);
        }
    }


    /**
     * When online, this starts registration and always fetches the splash list. The exit list is
     * fetched only while Config holds none, and splash apps already held are shown at once;
     * onSplashAppsLoaded refreshes the grid when the fetch returns. When offline, the cached JSON
     * is used instead.
     */
    public void loadData() {
        if (Config.isNetworkAvailable(this)) {
            startRegistrationService();
            loadPrimaryList();
            if (Config.exitApps.size() <= 0) {
                loadSecondaryList();
            }
            if (Config.splashApps.size() > 0) {
                showAppList(Config.splashApps);
            }

        } else {
            loadCachedSplash();
        }
    }

    @Override
    public void onSplashAppsLoaded(ArrayList<AppInfo> result) {
        // Null or empty results are ignored, so the previous list and grid stay in place.
        if (result != null && result.size() > 0) {
            Config.splashApps = result;
            showAppList(Config.splashApps);
        }
    }

    @Override
    public void onExitAppsLoaded(ArrayList<AppInfo> result) {
        // Exit apps are only stored here and are not shown on this screen.
        if (result != null && result.size() > 0) {
            Config.exitApps = result;
        }
    }


    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_main);
        loadInterstitialAd();


        // dataParser and prefs must exist before loadData or loadCachedSplash runs, since both use
        // them without a null check.
        dataParser = new AppListLoader();
        prefs = PrefsStore.getInstance(this);
        setupViews();

        skipButton = (ImageView) findViewById(R.id.btn_skip);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens SplashActivity without finishing this activity, then requests a fresh
                // interstitial that shows itself once loaded.
                Intent intent = new Intent(SkipActivity.this, SplashActivity.class);
                startActivity(intent);
                loadInterstitialAd();
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. A new receiver is created on each resume, so
        // this always removes the one currently registered.
        unregisterReceiver(networkReceiver);
    }


    @Override
    protected void onResume() {
        super.onResume();
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void privacypolicy(View view) {

        // Opens WebActivity only when online and a privacy link is set. If either check fails, the
        // same no-connection toast is shown.
        if (Config.isNetworkAvailable(SkipActivity.this) && Config.privacyLink!=null)
        {
            startActivity(new Intent(this, WebActivity.class));
        }
        else
            Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();

    }
}
