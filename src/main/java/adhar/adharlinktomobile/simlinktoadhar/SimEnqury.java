/*
 * Lists eight mobile carriers as colored rows and opens a detail screen for the tapped one, while
 * running three ad flows. ColorListAdapter pairs carrierNames with carrierColors by index. A row
 * tap sends the carrier's name and index to All_sim_Enquiry_details and then offers the AdMob
 * interstitial. onCreate starts a Facebook interstitial that shows itself on load, creates and
 * requests an AdMob interstitial that re-requests itself each time it closes, and loads an AdMob
 * native content ad into a placeholder frame. The title comes from the "str1" extra of the
 * launching intent.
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
 * Only the Facebook interstitial reports to this activity through InterstitialAdListener; the
 * AdMob ads use anonymous listeners.
 */
public class SimEnqury extends Activity implements InterstitialAdListener{

	ListView listView;
	/**
	 * Index i here matches carrierColors[i], and the same index is passed on as the "position"
	 * extra. Reordering one array means reordering the other.
	 */
	String[] carrierNames = {
			"Airtel",
			"Aircel",
			"Idea",
			"Vodafone",
			"Telenor",
			"Tata Docomo",
			"BSNL",
			"Reliance JIO"
	};

	/**
	 * Six-digit hex colors in the "#RRGGBB" form that Color.parseColor accepts. There must be one
	 * per carrier name, eight in all.
	 */
	String[] carrierColors = {
			"#ED1B24",
			"#183883",
			"#FDF000",
			"#E60000",
			"#0291D7",
			"#280000",
			"#004D7B",
            "#005AAB"
	};



    /**
     * Written fully qualified because the short name InterstitialAd is imported from the Google
     * SDK; the field below is the Google type.
     */
    private com.facebook.ads.InterstitialAd fbInterstitial;
    private InterstitialAd admobInterstitial;

    /**
     * Builds a loader for the native ad unit, registers a handler that shows a loaded content ad,
     * sets video to start unmuted, and sends one request. A failure only logs the error code.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_advance));
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeAd) {
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(R.id.fl_adplaceholder);
                NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.ad_content, null);
                bindNativeAd(nativeAd, adView);
                // Clearing the placeholder first means a newly loaded ad replaces the previous one
                // instead of stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("rina", "Failed to load native ad:: "+errorCode);
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Only creates the AdMob interstitial and sets its unit id and listener. No ad is requested
     * until requestAdmobInterstitial runs, which onCreate does right after this call.
     */
    private void loadAdmobInterstitial(Context context) {
        admobInterstitial = new InterstitialAd(context);
        admobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_inter));

        // preparing the next interstitial
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Issues a new request each time onAdClosed() fires, so the same object keeps being
                // reloaded for the next showing.
                super.onAdClosed();
                requestAdmobInterstitial();
            }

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
        });
    }


    /**
     * Each asset view is registered with the ad view before its text and images are filled in, so
     * the SDK knows which view holds which asset. setNativeAd comes last, once all of them are in
     * place.
     */
    private void bindNativeAd(NativeContentAd nativeAd, NativeContentAdView adView) {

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

        List<NativeAd.Image> images = nativeAd.getImages();
        // Only the first image is used. With an empty list, the image view keeps whatever the
        // ad_content layout gives it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        NativeAd.Image logoImage = nativeAd.getLogo();
        // INVISIBLE, not GONE, keeps the logo's space in the layout, so the other views don't
        // shift when an ad has no logo.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Follows the same pattern as the AdMob ad but uses this activity as the listener. The result
     * arrives in onAdLoaded or onError.
     */
    private void loadFbInterstitial() {
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter));
        fbInterstitial.setAdListener(this);
        fbInterstitial.loadAd();
    }


    /**
     * The null check makes a call made before loadAdmobInterstitial do nothing instead of
     * throwing. onAdClosed calls this method to fetch the next ad for the same object.
     */
    private void requestAdmobInterstitial() {
        if (admobInterstitial != null) {
            admobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }
    private void showAdmobInterstitial() {
        // Acts only when the field is set and isLoaded() returns true. Otherwise the tap proceeds
        // with no interstitial.
        if (admobInterstitial != null && admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        }
    }

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        // Shows the Facebook interstitial the moment it loads, whatever the user is doing on the
        // list at that time.
        if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        }
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_iem_activity5);
        loadFbInterstitial();
        loadAdmobInterstitial(this);
        requestAdmobInterstitial();
        loadNativeAd();
		// The launching intent must carry extras, since the bundle is used on the next line
		// without a null check.
		Bundle extras = getIntent().getExtras();
		String title = extras.getString("str1");
		setTitle(title);

		ColorListAdapter adapter = new ColorListAdapter(this, carrierNames, carrierColors);
		listView=(ListView)findViewById(R.id.listview);
		listView.setAdapter(adapter);

		// Positions 0 to 7 all run the same steps. Each opens All_sim_Enquiry_details with "str"
		// set to the carrier name and "position" set to the index, using request code 0, then
		// shows the AdMob interstitial if one is loaded. For example, tapping the third row sends
		// carrierNames[2] and 2.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
				if(position==0){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					SimEnqury.this.carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent, 0);
                    // The interstitial is offered after startActivityForResult. If it isn't loaded
                    // yet, the tap just opens the detail screen.
                    showAdmobInterstitial();
				}

				if(position==1){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					SimEnqury.this.carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position",position);
					startActivityForResult(intent, 0);
                    showAdmobInterstitial();
				}

				if(position==2){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					SimEnqury.this.carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent, 0);
                    showAdmobInterstitial();
				}
				if(position==3){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					SimEnqury.this.carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent,  0);
                    showAdmobInterstitial();
				}
				if(position==4){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent,  0);
                    showAdmobInterstitial();
				}
				if(position==5){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent,  0);
                    showAdmobInterstitial();
				}
				if(position==6){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					carrierNames[position].toString();
					intent.putExtra("str", carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent,  0);
                    showAdmobInterstitial();
				}
				if(position==7){
					Intent intent = new Intent(view.getContext(), All_sim_Enquiry_details.class);
					carrierNames[position].toString();
					intent.putExtra("str",  carrierNames[position].toString());
					intent.putExtra("position", position);
					startActivityForResult(intent,  0);
                    showAdmobInterstitial();
				}
			}
		});
    }
    /**
     * The home item acts as back; other items fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The interstitial holds this activity as its listener until it is destroyed.
        fbInterstitial.destroy();
        super.onDestroy();
    }
}
