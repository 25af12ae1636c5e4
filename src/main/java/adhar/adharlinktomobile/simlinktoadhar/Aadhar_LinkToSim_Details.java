/*
 * Screen for one SIM operator, named by the "str" extra, that shows a native content ad in a
 * placeholder and offers four tappable texts. Three of them start a detail screen, and each passes
 * the operator on as "str1". The fourth asks LocationTracker for the device position and opens a
 * map search for the operator's stores. The ad load starts in onCreate right after the layout is
 * set, and its callback fills the placeholder whenever an ad arrives. The latitude and longitude
 * fields persist between map taps, so a later tap can reuse a position stored by an earlier one.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public class Aadhar_LinkToSim_Details extends Activity {
    /**
     * Operator name from the launching intent; it is forwarded to each detail screen and placed in
     * the map search text.
     */
    String simOperator;
    TextView howToLinkButton, documentButton, whyLinkButton, mapButton;
    /**
     * Decimal strings of the last location read; both are set together, so a null latitude means
     * no position has been stored yet and the map URL leaves out the coordinate part.
     */
    String latitude, longitude;
    /**
     * Recreated on every map tap, so it always holds the tracker from the latest tap.
     */
    LocationTracker locationHelper;

    /**
     * Builds an AdLoader for content ads with the ad unit id from resources, unmuted video and a
     * listener that only logs failures, then sends one request. Results arrive later through the
     * callbacks, not through this method.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_advance));

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                // Runs on load success: inflates a fresh ad layout, binds the ad to it and swaps
                // it into the placeholder, so a later ad replaces an earlier one instead of
                // stacking.
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView)
                        getLayoutInflater().inflate(R.layout.ad_content, null);
                populateAdView(nativeContentAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        });
        // setStartMuted(false) makes video assets start with sound.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("NativeAd","Failed to load native ad:: " + errorCode);
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Registers each child view of the ad layout with the NativeContentAdView, then copies the
     * ad's texts and images into them; setNativeAd comes last, after every asset view is
     * registered and filled.
     */
    private void populateAdView(NativeContentAd nativeAd, NativeContentAdView adView) {
        // Set some of the ad's assets.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());

        // Images and logo may be missing, so check before displaying them.
        NativeAd.Image logoImage = nativeAd.getLogo();
        List<NativeAd.Image> images = nativeAd.getImages();

        // Only the first image is shown; with no images the image view keeps whatever the layout
        // gives it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        if (logoImage == null) {
            // INVISIBLE rather than GONE keeps the logo's space in the layout.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    // The view lookups below and the ad callback's placeholder lookup all need this layout to be
    // in place.
    setContentView(R.layout.aadhar_link_to_sim_details);
        loadNativeAd();
        howToLinkButton = (TextView) findViewById(R.id.b1);
        documentButton = (TextView) findViewById(R.id.b2);
        whyLinkButton = (TextView) findViewById(R.id.b3);
        mapButton = (TextView) findViewById(R.id.b4);



        Intent i = getIntent();
        Bundle b = i.getExtras();
        simOperator = b.getString("str");
        b.getInt("position");


        // The three detail taps share one pattern: start the target screen with the operator as
        // "str1" and request code 0. This class does not override onActivityResult, so no result
        // is read back.
        howToLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Aadhar_LinkToSim_Details.this,How_to_Link_Details_All_Sim.class);
                i.putExtra("str1",simOperator);
                startActivityForResult(i, 0);

            }
        });
        documentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Aadhar_LinkToSim_Details.this,Document_Needed.class);
                i.putExtra("str1",simOperator);
                startActivityForResult(i, 0);

            }
        });
        whyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Aadhar_LinkToSim_Details.this,Why_Should_Link_Aadhar.class);
                i.putExtra("str1",simOperator);
                startActivityForResult(i, 0);

            }
        });
        mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationHelper = new LocationTracker(Aadhar_LinkToSim_Details.this);
                // Coordinates are refreshed only when the tracker reports a location. Otherwise
                // latitude and longitude keep whatever an earlier tap stored, and until one is
                // stored the search goes out with no location.
                if (locationHelper.canGetLocation())
                {
                    double currentLatitude = locationHelper.getLatitude();
                    double currentLongitude = locationHelper.getLongitude();
                    latitude = String.valueOf(currentLatitude);
                    longitude = String.valueOf(currentLongitude);
                }

                try {
                    // Example: operator "X", latitude 28.6 and longitude 77.2 give
                    // ".../maps/search/X+store/@28.6,77.2z/data=!3m1!4b"; with no location,
                    // ".../maps/search/X+store".
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("https://www.google.co.in/maps/search/" +   simOperator+"+store"+   (latitude == null ? "" : "/@" +latitude+ "," + longitude + "z/data=!3m1!4b")));
                    // Targets the Maps app's activity directly; if that app is missing,
                    // startActivity throws, and the catch below logs the error instead of letting
                    // the tap crash the screen.
                    intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
                    // NEW_TASK starts Maps in its own task rather than on top of this screen's
                    // task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch(Exception e) {
                    Log.e("error map"," " + e.getMessage());
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            // The home (up) icon behaves like the back key and closes this screen.
            case android.R.id.home:
                Aadhar_LinkToSim_Details.this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
    }
}
