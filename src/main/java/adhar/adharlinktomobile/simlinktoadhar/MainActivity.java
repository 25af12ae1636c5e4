/*
 * Lists six topics with icons, each row opening its own screen, and adds an options menu item that
 * opens WebActivity. onCreate sets the layout, starts a native content ad load that fills
 * fl_adplaceholder when the ad arrives, and binds menuTitles and menuIcons through
 * IconListAdapter. Rows 1 to 5 pass their own label under "str1", and row 0 passes no extras.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity.WebActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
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

/**
 * Unlike the other screens shown here, this one runs no interstitial, only the native ad.
 */
public class MainActivity extends Activity {




    /**
     * Looked up in onCreate after setContentView.
     */
    ListView listView;
    /**
     * Follows the same steps as HowtoLinkHindi.loadNativeAd: one content-ad request with the
     * admob_native_advance unit, video unmuted, and failures only logged.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_advance));

        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {

            @Override

            public void onContentAdLoaded(NativeContentAd nativeAd) {
                // Found in the layout set by onCreate's setContentView, which runs before this
                // callback.
                FrameLayout frameLayout =

                        (FrameLayout) findViewById(R.id.fl_adplaceholder);

                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()

                        .inflate(R.layout.ad_content, null);

                populateNativeAdView(nativeAd, adView);

                // Removing old children keeps a single ad in the frame.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }

        });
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

        // Starts the single load; nothing retries after onAdFailedToLoad.
        builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());



    }
    /**
     * The casts assume ad_content's widget types: TextViews for the headline, body, call to action
     * and advertiser, and ImageViews for the image and logo.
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

        List<NativeAd.Image> images = nativeAd.getImages();

        // Only the first image is ever used. An empty list leaves the image view as inflated.
        if (images.size() > 0) {

            ((ImageView)adView.getImageView()).setImageDrawable(images.get(0).getDrawable());

        }
// The logo may be missing, so check it.
        NativeAd.Image logoImage = nativeAd.getLogo();

        if (logoImage == null) {

            // INVISIBLE keeps the logo's space, so the rest of the ad layout does not move.
            adView.getLogoView().setVisibility(View.INVISIBLE);

        } else {

            ((ImageView)adView.getLogoView()).setImageDrawable(logoImage.getDrawable());

            adView.getLogoView().setVisibility(View.VISIBLE);

        }
// Assign native ad object to the native view.

        adView.setNativeAd(nativeAd);

    }
    /**
     * Six row labels, each index equal to its list position. Rows 1 to 5 pass their entry as
     * "str1". The first entry is written with Unicode escapes.
     */
    String[] menuTitles = new String[]{"\u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u0915\u094b \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0938\u0947 \u091c\u094b\u095c\u0947\u0902 ", "Link Aadhar Card With Mobile Number","Linking Aadhar Number With Mobile Phone" ,"Registration of Retailers/Point Of Sales(POS) For Linking Aadhar/Sell Of Mobile Services","How To Sell Mobile Connection To Genuine Customer","SIM ENQUIRY"};


    /**
     * One icon per title, in the same order as menuTitles. The first and third rows share
     * ic_insert_link_white_24dp.
     */
    Integer[] menuIcons = new Integer[]{
            R.drawable.ic_insert_link_white_24dp, R.drawable.ic_phonelink_ring_white_24dp,
            R.drawable.ic_insert_link_white_24dp, R.drawable.ic_receipt_white_24dp, R.drawable.ic_account_circle_white_24dp, R.drawable.simcard
    };


    /**
     * setContentView runs first so that fl_adplaceholder and listview can be found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        loadNativeAd();

        IconListAdapter iconListAdapter = new IconListAdapter(MainActivity.this,menuTitles,menuIcons);
        listView = (ListView)findViewById(R.id.listview);
        listView.setAdapter(iconListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override


            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row 0 opens HowtoLinkHindi with no extras; its onCreate reads none.
                if (position == 0) {
                    Intent intent = new Intent(view.getContext(), HowtoLinkHindi.class);

                    startActivityForResult(intent, 0);
                }else if (position == 1) {
                    Intent intent = new Intent(view.getContext(), HowtoLinkEnglish.class);
                    intent.putExtra("str1", menuTitles[position].toString());
                    startActivityForResult(intent, 0);
                }

                // LinkAadharwithMobilePhone uses this "str1" value as its title.
                if (position == 2) {
                    Intent intent = new Intent(view.getContext(), LinkAadharwithMobilePhone.class);
                    intent.putExtra("str1", menuTitles[position].toString());
                    startActivityForResult(intent, 0);
                }

                // RegPOS reads "str1" but sets a fixed title of its own.
                if (position == 3) {
                    Intent intent = new Intent(view.getContext(),RegPOS.class);
                    intent.putExtra("str1", menuTitles[position].toString());
                    startActivityForResult(intent, 0);
                }
                if (position == 4) {
                    Intent intent = new Intent(view.getContext(),SellMobileConn.class);
                    intent.putExtra("str1", menuTitles[position].toString());
                    startActivityForResult(intent, 0);
                }
                if (position == 5) {
                    Intent intent = new Intent(view.getContext(),SimEnqury.class);
                    intent.putExtra("str1", menuTitles[position].toString());
                    startActivityForResult(intent, 0);
                }

            }
        });

    }



    /**
     * Adds a "Privacy" item with id 1. onOptionsItemSelected handles it by opening WebActivity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        //adding menu item
        menu.add(0,1,0,"Privacy");
        // Returning true makes the menu display.
        return  true;

    }

    /**
     * Home calls onBackPressed and then returns false, reporting the item as not consumed. Any id
     * other than home or 1 falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return false;
            // Matches the item id 1 given to menu.add in onCreateOptionsMenu.
            case 1:
                startActivity(new Intent(this, WebActivity.class));
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

}
