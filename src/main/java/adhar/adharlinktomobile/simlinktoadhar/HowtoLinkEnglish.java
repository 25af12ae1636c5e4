/*
 * English how-to screen that uses the operator name from the "str1" extra as its title and shows a
 * fixed list of eight steps in text_id. When it is created, it starts an interstitial ad load, and
 * its onAdLoaded callback shows the ad. onDestroy releases the ad.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HowtoLinkEnglish extends Activity implements InterstitialAdListener {

    ProgressDialog progressDialog = null;

    /**
     * Set once in loadInterstitialAd during onCreate and released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Load errors are ignored, and the page stays without an ad.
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
        setContentView(R.layout.list_item_activity1);
        loadInterstitialAd();
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // Extras must be present here. The title follows the caller's operator, so passing "Idea"
        // titles the page "Idea", while the step text below is the same for every operator.
        String operator = b.getString("str1");
        setTitle(operator);
        TextView textviewhowtoapply = (TextView) findViewById(R.id.text_id);
        // Each of steps 1 to 7 ends in "\n\n", which puts a blank line between steps; step 8 ends
        // the text with no trailing newline.
        textviewhowtoapply.setText("1. Visit nearest retailer(Specific to operator wise)\n\n" +
                "2. Ask him for fingerprint verification for existing customers.\n\n" +
                "3. Tell your mobile number which you want to verify.\n\n" +
                "4. Give him your aadhar number when asked.\n\n" +
                "5. Authenticate the process by verifying the fingerprint through fingerprint scanner.\n\n" +
                "6. That's all,you have successfully verified your SIM card.\n\n"+
                "7. Yoy may receive a confirmation message from your service provider.\n\n"+
                "8. This is how you can link aadhar card with SIM card, at time of verification make sure that you keep your original aadhar card with you.");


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
