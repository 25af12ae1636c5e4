/*
 * Shows fixed how-to-link steps and requests an interstitial ad when created; the ad shows itself
 * once loaded. onCreate sets the layout, starts the ad load, then fills the heading and the body
 * text. The ad arrives later through the InterstitialAdListener callbacks, and only onAdLoaded
 * acts on it. onDestroy releases the ad, and loadInterstitialAd, called early in onCreate, makes
 * sure the field is set by then.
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

public class How_to_Link_Details_All_Sim extends Activity implements InterstitialAdListener {
    /**
     * Created in loadInterstitialAd and released in onDestroy; it is never reset to null, so the
     * null test in onAdLoaded passes once loading has begun.
     */
    private InterstitialAd interstitialAd;
    /**
     * Loading is asynchronous: this returns before any ad exists, and the result comes back
     * through the listener methods below.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }
    /**
     * Display, dismissal, click and impression events need no handling on this screen.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * A failed load is dropped silently; the page stays as it is and no retry is made.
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
        setContentView(R.layout.how_to_link_details_all_sim);
        // Called before the text is filled in, so the ad request is already under way while the
        // rest of onCreate runs.
        loadInterstitialAd();
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Extras must be present or this call fails. The "str1" value is read but not used, so the
        // page text is the same for every operator.
        b.getString("str1");
        setTitle("How To Link Aadhar");
        // text_hindi holds the heading and text_id holds the body; Document_Needed fills the same
        // two views of this layout.
        TextView texthindi = (TextView) findViewById(R.id.text_hindi);
        texthindi.setText("How To Link Aadhar");
        TextView textviewhowtoapply = (TextView) findViewById(R.id.text_id);
        // Fixed body text; the steps are separated by blank lines made by the embedded newline
        // pairs.
        textviewhowtoapply.setText("   \u0905\u0917\u0930 \u0906\u092a\u0915\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092d\u0940 \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0932\u093f\u0902\u0915 \u0915\u0930\u0935\u093e\u0928\u0947 \u0915\u093e \u092e\u0948\u0938\u0947\u091c \u0906\u0924\u093e \u0939\u0948 \u0924\u094b \u092f\u0947 \u0938\u094d\u091f\u0947\u092a \u092b\u0949\u0932\u094b \u0915\u0930\u0947\u0902...\u0902.\n \n1. \u0911\u092a\u0930\u0947\u091f\u0930 \u0926\u094d\u0935\u093e\u0930\u093e \u090f\u0938\u090f\u092e\u090f\u0938 \u092e\u093f\u0932\u0924\u0947 \u0939\u0940 \u0905\u092a\u0928\u093e \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0932\u0947\u0915\u0930 \u0928\u091c\u0926\u0940\u0915\u0940 \u0930\u093f\u091f\u0947\u0932 \u0938\u094d\u091f\u094b\u0930 \u091c\u093e\u090f\u0902.\n\n2. \u0938\u094d\u091f\u094b\u0930 \u092e\u0947\u0902 \u092e\u094c\u091c\u0942\u0926 \u090f\u0917\u094d\u091c\u0940\u0915\u094d\u092f\u0942\u091f\u093f\u0935 \u092f\u093e \u0921\u0947\u0938\u094d\u0915 \u092a\u0930 \u0905\u092a\u0928\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0914\u0930 \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0921\u093f\u091f\u0947\u0932 \u0926\u0947\u0902.\u0902.\n\n3. \u0938\u094d\u091f\u094b\u0930 \u090f\u0917\u094d\u091c\u0940\u0915\u094d\u092f\u0942\u091f\u093f\u0935 \u0906\u092a\u0915\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u090f\u0915 \u0935\u0947\u0930\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0915\u094b\u0921 \u092d\u0947\u091c\u0947\u0917\u093e. \u091c\u093f\u0938\u0947 \u090f\u0917\u094d\u091c\u0940\u0915\u094d\u092f\u0942\u091f\u093f\u0935 \u0915\u094b \u092c\u0924\u093e\u0915\u0930 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e.\n\n4. \u0907\u0938\u0915\u0947 \u092c\u093e\u0926 \u0906\u092a\u0915\u093e \u092b\u093f\u0902\u0917\u0930\u092b\u094d\u0930\u093f\u0902\u091f \u0935\u0947\u0930\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0915\u0930\u0935\u093e\u092f\u093e \u091c\u093e\u090f\u0917\u093e.\n\n5. 24 \u0918\u0902\u091f\u0947 \u0915\u0947 \u0905\u0902\u0926\u0930 \u0906\u092a\u0915\u0947 \u092e\u094b\u092c\u093e\u0907\u0932 \u092a\u0930 \u092b\u093e\u0907\u0928\u0932 \u0935\u0947\u0930\u093f\u092b\u093f\u0915\u0947\u0936\u0928 \u0915\u094b\u0921 \u0906\u090f\u0917\u093e. \u0906\u092a\u0915\u094b \u0907\u0938 \u092e\u0948\u0938\u0947\u091c \u0915\u093e \u091c\u0935\u093e\u092c Yes (Y) \u092e\u0947\u0902 \u0926\u0947\u0928\u093e \u0939\u094b\u0917\u093e..\n\n6. \u0906\u092a\u0915\u093e \u092e\u094b\u092c\u093e\u0907\u0932 \u0928\u0902\u092c\u0930 \u0905\u092c \u0906\u0927\u093e\u0930 \u0915\u093e\u0930\u094d\u0921 \u0938\u0947 \u0932\u093f\u0902\u0915 \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0948.");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                // The home (up) icon behaves like the back key and returns to the operator screen.
                How_to_Link_Details_All_Sim.this.onBackPressed();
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
