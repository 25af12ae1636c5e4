/*
 * Shows a fixed page explaining, in Hindi, why a mobile number should be linked to Aadhaar, under
 * an English heading and title. Meanwhile a Facebook interstitial loads and shows itself once
 * ready. onCreate creates the ad and sets the texts, onAdLoaded shows the ad, and onDestroy
 * releases it, so the field must be set in onCreate first.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Why_Should_Link_Aadhar extends Activity implements InterstitialAdListener{
    /**
     * Set in loadInterstitial and dereferenced without a null check in onDestroy.
     */
    private InterstitialAd interstitialAd;

    /**
     * Unit id from R.string.fb_inter. The listener is set before loadAd() so callbacks reach this
     * class.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the how_to_link_details_all_sim layout, which must hold TextViews with ids
        // text_hindi and text_id.
        setContentView(R.layout.how_to_link_details_all_sim);
        loadInterstitial();
        // The launching intent must carry extras, because the bundle is used on the next line
        // without a null check. The title set after it is fixed all the same.
        Bundle extras = getIntent().getExtras();
        extras.getString("str1");
        setTitle("Why Should I Link");
        TextView txt_hindi=(TextView)findViewById(R.id.text_hindi);
        txt_hindi.setText("Why Should I Link Aadhar ?");
        TextView txt=(TextView)findViewById(R.id.text_id);
        // The body is one Devanagari string built from joined literals, with blank lines between
        // paragraphs.
        txt.setText("मोबाइल नंबर को आधार कार्ड से लिंक करवाना जरूरी होगा, वरना नंबर बंद कर दिया जाएगा. टेलीकॉम ऑपरेटर एयरटेल और आइडिया ने अपने कस्टमर्स को इस बारे में मैसेज भेजने शुरू कर दिए हैं.\n\n"+
        " बता दें कि दो महीने पहले टेलीकॉम रेगुलेटरी अथॉरिटी ऑफ इंडिया (ट्राई) नए सिम कार्ड के लिए आधार कार्ड जरूरी कर चुकी है.\n\n"+

        "मार्च में दूरसंचार विभाग (DoT) ने मोबाइल सर्विस प्रोवाइडर्स को पोस्टपेड व प्रीपेड कस्टमर्स की e-KYC का वेरिफिकेशन पूरा करने का आदेश दिया था. सरकार ने इसके लिए 6 फरवरी, 2018 तक की डेडलाइन दी है.\n\n"+

        "हालांकि, यह साफ नहीं है कि तय तारीख के बाद अन्वेरिफाइड नंबर्स बंद कर दिए जाएंगे या नहीं. लेकिन, एयरटेल के रिटेल स्टोर्स पर कस्टमर्स के लिए ऐड लगाए गए हैं, जिन पर लिखा है, \"एक्टिव रहने के लिए अपने नंबर से आधार कार्ड लिंक करवाएं.\"\n\n ");

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Acts only when the field is set and isAdLoaded() returns true.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    /**
     * onStart only defers to the superclass and adds no behavior.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * The home item acts as the back key and is consumed; other items go to the superclass.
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
        interstitialAd.destroy();
        super.onDestroy();
    }
}
