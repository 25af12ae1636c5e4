/*
 * Shows a long fixed text about linking a mobile number to Aadhaar and runs one Facebook
 * interstitial for the life of the screen. onCreate sets the layout, starts the ad load with this
 * activity as listener, then fills the title and text. The ad's result comes back later through
 * onAdLoaded or onError. onDestroy destroys the ad, so the field set in onCreate must be non-null
 * by then. MainActivity opens this screen from its third row, putting that row's label under
 * "str1".
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a fixed text about linking a mobile number to Aadhaar. The title comes from the launching
 * intent. The activity listens to its own Facebook interstitial, which onAdLoaded shows when that
 * callback fires.
 */
public class LinkAadharwithMobilePhone  extends Activity implements InterstitialAdListener{
    /**
     * Set by loadInterstitial in onCreate, and read by onAdLoaded and onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Only starts the load. Any display happens later in onAdLoaded, over this screen.
     */
    private void loadInterstitial(){

        // The placement id comes from R.string.fb_inter, the same resource HowtoLinkHindi and
        // RegPOS use.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        // Registering this activity routes the ad's callbacks to the overrides below.
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();

    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    /**
     * An error leaves the ad unshown, and no retry follows.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * No new ad is requested after the user dismisses this one.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * isAdLoaded is checked again before show, so a callback without a ready ad shows nothing.
     */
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
        setContentView(R.layout.list_item_activity2);
        loadInterstitial();
        Intent intent = getIntent();
        // getExtras() returns null for an intent with no extras, and the next line then throws
        // NullPointerException. A bundle without "str1" makes getString return null for the title.
        Bundle extras = intent.getExtras();
        setTitle(extras.getString("str1"));

        // text_id must exist in list_item_activity2, or linkingText is null and setText throws.
        TextView linkingText = (TextView)findViewById(R.id.text_id);

        linkingText.setText("Following are some of the points I wish to suggest for linking mobile number to AADHAR number in a secure way.\n" +
                "\n" +
                "For this purpose we require two things with a person\n" +
                "1)Mobile number for life long.\n" +
                "2)adhar number\n" +
                "\n" +
                "1) Mobile Number for a person : Lot  of people generally change their mobile number because they don't like services of one operator or they get transferred to some other state (Where they have to use ealier number  as roaming which cost them extra money). Hence if we implement intercircle MNP service, same mobile number card.\n" +
                "So a person will continue to have unique mobile number wherever he gose in india throughout hios life.\n" +
                "2)Aadhar number: Aadhar number is self explanatory.\n" +
                "\n" +
                "How to link Mobile number With Aadhar number:\n" +
                "\n" +
                "1) Aadhar number is issued by goverment and finger prints and IRIS scan of a person is already taken while issuing the same. We can fairly assume that Aadhar is issued in secure way.\n" +
                "\n" +
                "2) However, mobile number sale is primarily carried out by private players through their Distributers/Retailers/Point of Sale(POS) network there is some doubt about bonafide user of mobile number.\n" +
                "\n" +
                "3) Mobile number has became criticle identify and is being used in numerous finacial transactions as well. Hence, It should be ensured that mobile connection is sold to genuine customer. To ensure security & genuineness, only Registered POS/retailer may be allowed to sale SIM cards/Telecome services. \n" +
                "\n" +
                "4) These registred POS/retailers shall also be given rights to link Aadhar with mobile number.\n" +
                "\n" +
                "5) Goverment needs to devlop a secure web application for this purpose whose access will be given to 'registered POS/retailer'(see Annexure I for details)\n" +
                "\n" +
                "6) The web application shall be light weight to run on GPRS  or low bandwidth internet speed. otherwise two Variant  of the same can be explored. \n" +
                "\n" +
                "7) These registered POS/retailers Shall be equipped  with finger print scanner,  computers  and connectivity with Aadhar server $ TSP database. The customer should be authenticated using his finger print scan before linking his/her mobile number to Aadhar card.\n" +
                "\n" +
                "8) Whenever customer's finger prints are taken, his Aadhar number, name and photo shall be visible  to registered POS/retailer (On his computer), So that he can verify the customer there only.\n" +
                "\n" +
                "9) Telecome Service Providers (TSP) can also devise mechanisum to give access of their database to these POS/retailers  so that by entering mobile number of that customer they would be able  to verify  his name and photograph. Hence POS/retailers would be able to access mobile number details and Aadhar number details at the same time and photograph of the customer.\n" +
                "\n" +
                "10) After verification POS shall recommend linking the mobile number with Aadhar number through Web Application.\n" +
                "\n" +
                "11) An OTP can be sent to customer's mobile number (automatically by web application) Which he has to share with POS/retailer.  POS/retailer will enter it in the web application to finalized linking process.  Once correct  OTP is entered,mobile number shall be linked to Aadhar number.\n" +
                "\n" +
                "12) Computer and finger print scanner given to these POS/retailers should be subsidized by Government.\n" +
                "\n" +
                "13) For all such Aadhar linking POS/retailer  shall be given some monetary incentive (Rs.10/20  or as deemed fit).\n" +
                "\n" +
                "14) Changing  of mobile number linked earlier to Aadhar can also be done by same process as discussed earlier.\n" +
                "\n" +
                "15) Once Aadhar cards is issued to all individuals, we can make it mandatory to sell SIM Card/mobile number only through this aadhar authentication mechanism.\n" +
                "\n" +
                "16) Only one mobile number shall be allowed to link with one Aadhar card.\n");

        // Lets the TextView itself scroll its text by touch when the text is taller than the view.
        linkingText.setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    protected void onDestroy() {
        // The interstitial holds this activity as its listener until it is destroyed.
        interstitialAd.destroy();
        super.onDestroy();
    }
}
