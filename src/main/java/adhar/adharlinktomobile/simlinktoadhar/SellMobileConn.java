/*
 * Displays a long, fixed text about registering SIM retailers with a government cell, plus a
 * Facebook interstitial that shows itself as soon as it finishes loading. onCreate sets the
 * layout, starts the ad load, then sets the title and the text. The ad SDK later reports back
 * through this activity's InterstitialAdListener methods, and only onAdLoaded acts on them. The
 * interstitialAd field is shared by the load, that callback and onDestroy, so it must be set in
 * onCreate before the activity can be destroyed. The action bar's home item acts as back.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Implements InterstitialAdListener so that the activity itself receives the ad's callbacks,
 * rather than an anonymous listener object.
 */
public class SellMobileConn extends Activity implements InterstitialAdListener {
    /**
     * Created in loadInterstitial and released in onDestroy. onDestroy dereferences it without a
     * null check, so it must be assigned first.
     */
    private InterstitialAd interstitialAd;

    /**
     * The unit id comes from R.string.fb_inter. The listener is set before loadAd() is called, so
     * every callback for this object reaches the overrides in this class.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_inter));
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // list_of_activity4 must contain a TextView with id text_id, which is looked up below and
        // cast without a check.
        setContentView(R.layout.list_of_activity4);
        // The load result arrives later, through onAdLoaded or onError. The text below is shown at
        // once, and the ad appears on top only if and when it loads.
        loadInterstitial();
        // The title is a fixed string; this screen reads no extras from its launching intent.
        setTitle("Sell Mobile Connection");
        TextView txt=(TextView)findViewById(R.id.text_id);
        // The page is one string made of three literals joined with +, with "\n\n" separating
        // paragraphs.
        txt.setText("Such practices can be cured by registration of POS\n\n(retailers/dealer/distributors) Goverment/DoT/TERM  cell   (TERM  cell  stands for Telecom  Enforcement Resource and Monitoring cell , established by DoT as its field units in all Telecom Circles and major cities). Such practices of registration of retailers/dealers/distributors   is being followed in other countries like UAE,middle East etc.\n\n1. All Retailers need to have valid registration/license  with DoT/Government.\n\n2. DoT/TERM will be registering authority to POS/Retailer/Dealers and will be authorized to issue License/Registration of These POS on the basis of certain criteria/ guidelines.  DoT/TERM Cell will also have authority and power to cancel/temperarily suspend the lincese in case of any violation or non adherence to guidelines by POS.\n\n3. Once registered with DoT. retailers will be authorized to sell SIM card (or any other mobile service as defined by DoT) of any TSP and to link Aadhar number with mobile number.\n\n* Process for registration of POS/Retailers:\n\nWe can make process of registration as Follows:\n\na. A secure web application can be developed for registration of POS/retailers. He will go to that web application and register himself to get user ID and password. Reatailes/POS will submit his application for lincese/registration, online with all required details. \n\nb. He will take printout of this online form and will submit it along with all the required documents (Photo,PIA/POA,PAN, Shop Act etc.) to one of TSPs. TSP will verify the form and submitted by retailer.\n\nc. TSPs will physically verify retailers and will give certificate in the regard as 'he has physically  verified the retaile'  He  will also recommend  retailer  to be registered with Goverment/DoT.\n\nd. TSP will also get executed a predefined agreement with retailer Which will have all the rules and regulation with regard to sale of SIM cards.\n\ne. Original documents along with TSPs recommendation certificate and agreement will be sent to DoT/TERM  cell by TSP  for issue  of registration/license. \n\nf. Term cell after receiving all the document from TSPs  will issue registration/license to retailers for sale of SIM cards/Telecom services.\n\ng. TERM  cell will  then forward physical copy of registration/license to TSPs,  they in turn will forward to retailers.  Hence there will not be any direct contact of retailers   with  Government authority  while  issuing registration  governance  minimum  government. \n\n* Once registered:\n\na. POS/Retailer will be issued one unique registration number by DoT/Government.\n" +
                "b. POS/Retailer will have to issue  Receipt to Customers for Linking  of  Aadhar/Sale  of SIM Cards which should contain  all the details of Customers as  well as  his registration number. TERM  cells/Government  can regularly  inspect the  POS/retailers  to check compliance. \n\nc. Details  of POS/retailers can be made available online for general public so that it will be easier for customers to find out where to get mobile connection  link mobile number  with  Aadhar and what documents he needs to carry with him.\n\n* Criteria for Registration of POS/retailer  can be kept as:\n\n1. Minimum Qualification of Person applying for license?registration  can be specified as 12th pass/Graduate. This will ensure that he is educated and will properly follow guidelines of the Government/DoT.\n\n2. He needs to be an 'Indian Citizen'. No Foreign national be allowed  to transact in this business.\n\n" +
                "3. He should have PAN CARD(Tax Payer), Bank Account and Shop Act Lincense. This will  ensure that only serious players are entering in the business.\n\n4. DoT/Government  can get one agreement signed by retailers  which will have all the rules and regulations  with regards  to Linking of Aadhar card/Sale of SIM cards (violation may attract penalty/imprisonment).\n\n5. One application form can also be filled up by retailer where his personal and Demographic details such as age,sex,education level,income level,maritial status,occupation level, address,business premises proof etc need  to be  provided for procuring  lincense/registration. With this application from, he will have to attach his Photo, POI/POA/PAN Card/Shop act photocopies.\n\n* Optional Criterion (Which need further discussion):\n\n1. Person applying for license should be fully aware of DoT,TRAI Rules and Regulations,  guidelines.  Written/online Test on basis DoT-TRAI  norms and Aadhar guidelines  can be undertaken by DoT/Government, on lines of tests  for  issuing Driving Lincense conducted by RTO.\n\n2. Defined territory  cna be given to the Retaile/POS.i.e.  City/Town.\n\n3. We can also take some minimal bank guarantee or security  deposit from retailers  so that it can act as a deterrent against malpractices.\n");

        // ScrollingMovementMethod makes the TextView scroll its own content. Text longer than the
        // view's height can then be reached by dragging instead of being clipped.
        txt.setMovementMethod(new ScrollingMovementMethod());

    }
    /**
     * The display, error, dismissal, click and impression callbacks are all empty. A failed load
     * is not retried, and closing the ad changes nothing on this page.
     */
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
        // Acts only when the field is set and isAdLoaded() returns true. Otherwise this callback
        // does nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // show() is called from within the load callback, so the ad appears as soon as it is
            // ready, with no user action involved.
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
     * android.R.id.home is the action bar's home or up item. Routing it to onBackPressed makes it
     * behave like the back key, and returning true marks the event as consumed. Any other item
     * goes to the superclass.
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
        // super.onDestroy runs after the ad is released, so the listener link to this activity is
        // gone before the activity finishes tearing down.
        super.onDestroy();
    }
}
