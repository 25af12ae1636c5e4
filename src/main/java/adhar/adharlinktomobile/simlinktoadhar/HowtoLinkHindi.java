/*
 * Shows a list of eight mobile operators and opens Aadhar_LinkToSim_Details for the one tapped,
 * passing its name and list position. onCreate starts three ads. A Facebook interstitial is shown
 * by onAdLoaded as soon as it arrives. A native content ad replaces the contents of
 * fl_adplaceholder. An AdMob interstitial is requested once and shown on a row click if it has
 * loaded, and closing it requests the next one. The Facebook ad keeps this activity as its
 * listener until onDestroy destroys it.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

/**
 * Implementing the Facebook SDK's InterstitialAdListener sends the Facebook interstitial's
 * callbacks to this activity. The AdMob interstitial reports to its own anonymous AdListener in
 * loadInterstitial instead.
 */
public class HowtoLinkHindi  extends Activity implements InterstitialAdListener {

    /**
     * Set in onCreate from R.id.listview, after setContentView has inflated the layout.
     */
    ListView listView;
    /**
     * Created in loadFacebookInterstitial during onCreate. onDestroy calls destroy() on it
     * directly, relying on onCreate having set it.
     */
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * The AdMob interstitial. loadInterstitial builds it and requestInterstitial loads it; both
     * requestInterstitial and showInterstitial check it for null first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Row labels in display order, eight entries for positions 0 to 7 in onItemClick. The tapped
     * position indexes this array, so tapping row 3 sends "Vodafone".
     */
    String[] operatorNames = new String[]{"Airtel", "Aircel", "Idea","Vodafone","Telenor","Tata Docomo","BSNL","Reliance JIO"};

    /**
     * Hex colour strings parallel to operatorNames, so entry i goes with name i, for example
     * "#E60000" with "Vodafone". Both arrays go to ColorListAdapter together, so adding an
     * operator means adding to both in the same place.
     */
    String[] operatorColors = new String[]{"#ED1B24", "#183883", "#FDF000","#E60000",
            "#0291D7","#280000","#004D7B","#005AAB"};
    /**
     * Builds an AdMob loader for content-type native ads only, using the unit id from
     * R.string.admob_native_advance, and starts a single load. The result arrives later on the
     * content-ad listener. A failure only logs the error code, and nothing retries.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_advance));

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

            @Override

            public void onContentAdLoaded(NativeContentAd nativeAd) {
                // fl_adplaceholder belongs to the layout set in onCreate, which runs before this
                // asynchronous callback can fire.
                FrameLayout frameLayout =

                        (FrameLayout) findViewById(R.id.fl_adplaceholder);

                // Inflated with a null parent, so layout_* attributes on the layout's root are
                // ignored, and addView gives it the frame's default layout parameters.
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()

                        .inflate(R.layout.ad_content, null);

                populateNativeAdView(nativeAd, adView);

                // Clearing the frame first keeps only the newest ad in it.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }

        });
        // setStartMuted(false) makes any video in the native ad start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()

                .setStartMuted(false)

                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()

                .setVideoOptions(videoOptions)

                .build();

        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {

                Log.e("alex", "Failed to load native ad:: " + errorCode);

            }

        };
        // The listener overrides only onAdFailedToLoad. build() combines the content-ad handler,
        // the options and the listener into one AdLoader, and loadAd sends one request with a
        // default AdRequest.
        builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());



    }

    /**
     * Only creates the AdMob interstitial and its listener; requestInterstitial starts the load.
     * When the listener's onAdClosed() callback runs, it requests another ad.
     */
    private void loadInterstitial(Context context){

        // onCreate passes this activity as the Context.
        interstitialAd = new InterstitialAd(context);

        // The unit id comes from R.string.admob_inter.
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_inter));
        interstitialAd.setAdListener(new AdListener() {
                              @Override
                              public void onAdClosed() {
                                  super.onAdClosed();
                                  // An AdMob interstitial can be shown only once, so a new request
                                  // after closing lets a later row click show another ad.
                                  requestInterstitial();
                              }

                              // A failed load is not retried here; showInterstitial then finds
                              // isLoaded() false and shows nothing.
                              @Override
                              public void onAdFailedToLoad(int i) {
                                  super.onAdFailedToLoad(i);
                              }

                              @Override
                              public void onAdLeftApplication() {
                                  super.onAdLeftApplication();
                              }

                              @Override
                              public void onAdOpened() {
                                  super.onAdOpened();
                              }

                              @Override
                              public void onAdLoaded() {
                                  super.onAdLoaded();
                              }
                          }
        );

    }

    /**
     * Registers each asset view with the NativeContentAdView, then fills the views from the ad.
     * The casts assume R.layout.ad_content uses TextViews for the headline, body, call to action
     * and advertiser, and ImageViews for the image and logo. Any other widget type there throws
     * ClassCastException.
     */
    private void populateNativeAdView(NativeContentAd nativeAd, NativeContentAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));

        adView.setImageView(adView.findViewById(R.id.contentad_image));

        adView.setBodyView(adView.findViewById(R.id.contentad_body));

        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

        adView.setLogoView(adView.findViewById(R.id.contentad_logo));

        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());

        ((TextView)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        ((TextView)adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        // Only the first image is used. With an empty list the ImageView keeps whatever the layout
        // gave it.
        List<NativeAd.Image> images = nativeAd.getImages();

        if (images.size() > 0) {

            ((ImageView)adView.getImageView()).setImageDrawable(images.get(0).getDrawable());

        }
// The logo may be missing, so check it.
        NativeAd.Image logoImage = nativeAd.getLogo();

        if (logoImage == null) {

            // INVISIBLE rather than GONE keeps the logo's space reserved, so the rest of the ad
            // layout does not shift.
            adView.getLogoView().setVisibility(View.INVISIBLE);

        } else {

            ((ImageView)adView.getLogoView()).setImageDrawable(logoImage.getDrawable());

            adView.getLogoView().setVisibility(View.VISIBLE);

        }
// Assign native ad object to the native view.

        adView.setNativeAd(nativeAd);

    }
    /**
     * Does nothing if loadInterstitial has not run yet, which is why onCreate calls
     * loadInterstitial first.
     */
    private void requestInterstitial(){

        if(interstitialAd!=null)
            interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    private void showInterstitial(){

        // Shows only when the ad exists and its isLoaded() check passes. Otherwise the click goes
        // on without an ad.
        if(interstitialAd!=null && interstitialAd.isLoaded()){

            interstitialAd.show();

        }

    }

    /**
     * This activity receives the Facebook ad's events. onAdLoaded shows the ad as soon as that
     * callback fires, with no user action.
     */
    private void loadFacebookInterstitial(){

        // The placement id comes from R.string.fb_inter. Setting this activity as listener routes
        // the load result to onAdLoaded or onError below.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter));
        fbInterstitialAd.setAdListener(this);
        fbInterstitialAd.loadAd();
    }

    /**
     * No action is taken when the ad appears.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {


    }

    /**
     * On error the Facebook ad is never shown, and nothing loads it again.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Dismissal requests no new Facebook ad, unlike the AdMob interstitial's onAdClosed.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Show the interstitial if it is ready.
        if(fbInterstitialAd!=null && fbInterstitialAd.isAdLoaded()){

            fbInterstitialAd.show();

        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Order matters here. setContentView must come before any findViewById. loadInterstitial must
     * come before requestInterstitial, or the null check in requestInterstitial skips the first
     * AdMob request. Both ad loads are asynchronous, so the list is usable before any ad arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_iem_activity5);
        loadFacebookInterstitial();
        loadNativeAd();
        loadInterstitial(this);
        requestInterstitial();

        // The screen title is the app name.
        setTitle(R.string.app_name);

        // The names and colours go in together. The click handler assumes that row i shows
        // operatorNames[i].
        ColorListAdapter colorListAdapter = new ColorListAdapter(HowtoLinkHindi.this, operatorNames, operatorColors);
        listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(colorListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override


            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //check the position of the menu item
                //start specific activity

                if (position == 0) {
                    // Every branch below is the same apart from the position it tests. It sends
                    // operatorNames[position] as "str" and the index as "position", then starts
                    // the details screen with request code 0. A position outside 0 to 7 matches no
                    // branch and does nothing.
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    // showInterstitial runs on the same click, right after the details screen is
                    // started.
                    showInterstitial();
                }

                if (position == 1) {
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }

                if (position == 2) {
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }
                if (position == 3) {
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }
                if (position == 4) {
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }
                if (position == 5) {
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }
                if (position == 6) {
                    // For example, tapping row 6 sends "BSNL" under "str" and 6 under "position".
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }
                if (position == 7) {
                    Intent intent = new Intent(view.getContext(), Aadhar_LinkToSim_Details.class);
                    intent.putExtra("str", operatorNames[position].toString());
                    intent.putExtra("position",position);
                    startActivityForResult(intent, 0);
                    showInterstitial();
                }

            }
        });
    }
    /**
     * Home/Up calls onBackPressed and returns true to mark the item handled. Any other item goes
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The interstitial holds this activity as its listener until it is destroyed.
        fbInterstitialAd.destroy();
        super.onDestroy();
    }
}
