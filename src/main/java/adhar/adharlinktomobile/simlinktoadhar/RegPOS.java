/*
 * onCreate sets the layout, starts the Facebook ad load, then sets the title and the scrollable
 * text. The ad result arrives later through the listener callbacks, and only onAdLoaded acts on
 * it. onDestroy destroys the ad created in onCreate. MainActivity opens this screen from its
 * fourth row, with that row's label under "str1".
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a fixed text about CAFs and POS practice under a fixed title. The activity listens to its
 * own Facebook interstitial, which onAdLoaded shows when that callback fires.
 */
public class RegPOS  extends Activity implements InterstitialAdListener {
    /**
     * Created in loadInterstitial from onCreate. onDestroy calls destroy() on it directly.
     */
    private InterstitialAd interstitialAd;
    ProgressDialog progressDialog = null;


    /**
     * Only starts the load; any display happens later in onAdLoaded.
     */
    private void loadInterstitial(){

        // The placement id comes from R.string.fb_inter.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        // This ad's callbacks come to this activity's overrides below.
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * Errors are ignored: the ad is not shown, and nothing retries.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * No new ad is requested after dismissal.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Show the interstitial if it is ready.
        if(interstitialAd!=null && interstitialAd.isAdLoaded()){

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
     * The ad load is asynchronous, so the rest of onCreate runs without waiting for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_item_activity3);
        loadInterstitial();
        Intent intent = getIntent();
        // getExtras() returns null for an intent without extras, and the next line then throws
        // NullPointerException. MainActivity always supplies "str1".
        Bundle extras = intent.getExtras();
        extras.getString("str1");


        // The title is this literal string, whatever the intent carries.
        setTitle("POS Registration");
        // text_id must exist in list_item_activity3, or regText is null and setText throws.
        TextView regText = (TextView)findViewById(R.id.text_id);

        regText.setText("Customer Applicartion From (CAF) is a mandate by DoT(Department of Telecome), to be filled before applying for any telecopm service. It needs to be filled by any individual  Applying  for   a new  phone connection-prepaid or post paid.\n" +
                "\n" +
                "Reasons for having a CAF:\n" +
                "\n" +
                "* To capture the individual's details and verify the identify before giving him a wireless connection-SIM CARD.\n" +
                "\n" +
                "* Keep a record for legal purpose in case of a dispute\n" +
                "\n" +
                "* To ensure National Security.\n" +
                "\n" +
                "\n" +
                "* Present Practice of CAF circulation and activation of SIM cards:\n" +
                "\n" +
                "1. Presently SIM cards are being circulated to Distributers by TSPs.\n" +
                "\n" +
                "2. Then the Sim cards go to Retailes where customers come and fill up CAFs and provide photo,  proof of Identity, Proof of address etc.\n" +
                "\n" +
                "3. Retailes then pass on the filled CAFs to TSPs, where TSPs activate the  SIM after verifiying CAFs.\n" +
                "\n" +
                "* Responsibilities presently assigned to Point of Sale(POS)/Retailes:\n" +
                "\n" +
                "1. He should check the genuineness of customer and verify that  photo provided by customer is matching with the  customer and should mention on CAF  that  'he has seen the customer'. \n" +
                "\n" +
                "2. Retailer should verify that the photocopies of POA and POI provided by customers are matching with their originals and certify the same on CAF.\n" +
                "\n" +
                "3. He should take proper signature of customer on CAF and self attestation on POI/POA provided by customer\n" +
                "\n" +
                "* Present practice by retailer/distributor:\n" +
                "\n" +
                "1. At times he does not verify the customer photo,  POI/POA  photocopy with their originals. \n" +
                "\n" +
                "2. He takes document and photo from one customer and uses  these  documents for  activating different operators  SIm cards by making fraudulent signature on CAFs.  These  SIM Cards are being sold at high cost to the persons who do not have POI/POA.\n" +
                "\n" +
                "3. Forged Photocopies of Driving Licenses and Voter ID cards are being used by customers as retailers do not verify photocopies with retailers originals.\n" +
                "\n" +
                "4. Hence, some undesirable persons also get the SIM cards,  without  proper checking  & verification,  which  becomes threat  to the National Security.\n");
        // Lets the TextView scroll its own long text by touch.
        regText.setMovementMethod(new ScrollingMovementMethod());

    }




    @Override
    protected void onDestroy() {
        // The interstitial holds this activity as its listener until it is destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
