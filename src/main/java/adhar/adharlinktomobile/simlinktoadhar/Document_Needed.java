/*
 * Static information screen reached from the operator screen. It starts loading a full-screen ad
 * as soon as it is created and shows the ad from onAdLoaded, while the page shows a fixed heading
 * and a fixed block of text. It reuses the how-to-link layout and fills its text_hindi and text_id
 * views. The "str1" extra is read, but the text is the same for every operator.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Document_Needed extends Activity implements InterstitialAdListener {
    private InterstitialAd interstitialAd;
    /**
     * Creates the ad with this activity as its listener and starts the load; the field stays set
     * for onAdLoaded and onDestroy.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Load errors are ignored, so the page simply stays without an ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Show the interstitial once it has loaded.
        if(interstitialAd != null && interstitialAd.isAdLoaded() )
        {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as How_to_Link_Details_All_Sim; only the texts set below differ.
        setContentView(R.layout.how_to_link_details_all_sim);
        loadInterstitialAd();

        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Extras must be present, or this call fails; Aadhar_LinkToSim_Details always sends
        // "str1".
        b.getString("str1");

        setTitle("Document Needed");
        TextView texthindi = (TextView) findViewById(R.id.text_hindi);
        texthindi.setText("Document Needed");
        TextView textviewhowtoapply = (TextView) findViewById(R.id.text_id);
        // A fixed multi-line text that is set in full whatever operator was passed in.
        textviewhowtoapply.setText("- \u0906\u0935\u0936\u094d\u092f\u0915 \u0926\u0938\u094d\u0924\u093e\u0935\u0947\u091c :\n\n- \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0938 \u091c\u094b\u0921 \u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u092e\u093e\u0932\u093f\u0915 \u0911\u0930 \u0938\u0902\u0916\u092f\u093e\n\n- \u0938\u093f\u092e \u0915\u093e\u0930\u094d\u0921 \u0915\u0947 \u0938\u093e\u0925  \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u0938\u094d\u0935\u093f\u091a  \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e.\n\n-. \u0911\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u090f\u0938\u090f\u092e\u090f\u0938 \u092e\u093f\u0932\u0924\u0947 \u0939\u0940 \u0905\u092a\u0928\u093e OTP .\n- \u0911\u0930 \u092b\u093f\u0902\u0917\u0930\u092a\u094d\u0930\u093f\u0902\u091f\u093f\u0902\u0917.");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                // The home (up) icon behaves like the back key.
                Document_Needed.this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // The interstitial holds this activity as its listener until it is destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
