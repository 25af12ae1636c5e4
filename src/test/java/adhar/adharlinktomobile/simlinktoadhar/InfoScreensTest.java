/*
 * Robolectric tests that launch the info screens, click list rows, buttons or menu items, and
 * check the intent each click records. No target activity actually starts: the shadow keeps
 * started intents, and getNextStartedActivity returns and removes the next one. start and tapRow
 * are shared helpers. The map test sets providers and last known locations on the shadow
 * LocationManager to check which fix the details screen uses.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity.WebActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * A null key adds no extra; setup() runs the activity through create, start and resume, so its
     * views and listeners are ready.
     */
    static <T extends Activity> T start(Class<T> c, String key, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (key != null) i.putExtra(key, value);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * The view passed is built fresh from the adapter rather than taken from the laid-out list, so
     * this works even before rows are drawn; row serves as both position and id, and the result is
     * null if no activity was started.
     */
    static Intent tapRow(Activity a, int row) {
        ListView list = a.findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Only explicit intents work here; an intent without a component would throw
     * NullPointerException.
     */
    static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    @Test
    public void homeRowsOpenTheirScreensAndPrivacyOpensWeb() {
        MainActivity main = start(MainActivity.class, null, null);
        Class<?>[] screens = {HowtoLinkHindi.class, HowtoLinkEnglish.class, LinkAadharwithMobilePhone.class,
                RegPOS.class, SellMobileConn.class, SimEnqury.class};
        ListView list = main.findViewById(R.id.listview);
        assertEquals(6, list.getAdapter().getCount());
        for (int row = 0; row < 6; row++) {
            Intent i = tapRow(main, row);
            assertEquals(screens[row].getName(), target(i));
            CharSequence title = ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.name)).getText();
            // Row 0 must carry no "str1" extra, while every other row passes the title it
            // displays.
            assertEquals(row == 0 ? null : title.toString(), i.getStringExtra("str1"));
        }
        // The menu item with id 1 is expected to open WebActivity.
        assertTrue(shadowOf(main).clickMenuItem(1));
        assertEquals(WebActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void operatorRowsShowColouredNamesAndOpenDetails() {
        String[] names = {"Airtel", "Aircel", "Idea", "Vodafone", "Telenor", "Tata Docomo", "BSNL", "Reliance JIO"};
        // Opaque ARGB colours, one per operator, in the same order as names.
        int[] colours = {0xFFED1B24, 0xFF183883, 0xFFFDF000, 0xFFE60000, 0xFF0291D7, 0xFF280000, 0xFF004D7B, 0xFF005AAB};
        Activity hindi = start(HowtoLinkHindi.class, null, null);
        Activity enquiry = start(SimEnqury.class, "str1", "SIM ENQUIRY");
        assertEquals("SIM ENQUIRY", enquiry.getTitle());
        for (Activity a : new Activity[] {hindi, enquiry}) {
            ListView list = a.findViewById(R.id.listview);
            assertEquals(8, list.getAdapter().getCount());
            for (int row = 0; row < 8; row++) {
                android.view.View v = list.getAdapter().getView(row, null, list);
                assertEquals(names[row], ((TextView) v.findViewById(R.id.name)).getText().toString());
                assertEquals(colours[row], ((ColorDrawable) v.findViewById(R.id.rlsim).getBackground()).getColor());
                Intent i = tapRow(a, row);
                // The two lists open different detail screens, but both pass the name as "str" and
                // the row as "position"; the -1 default makes a missing position fail.
                assertEquals((a == hindi ? Aadhar_LinkToSim_Details.class : All_sim_Enquiry_details.class).getName(), target(i));
                assertEquals(names[row], i.getStringExtra("str"));
                assertEquals(row, i.getIntExtra("position", -1));
            }
        }
    }

    @Test
    public void detailsButtonsOpenGuidesForTheOperator() {
        Activity d = start(Aadhar_LinkToSim_Details.class, "str", "Idea");
        int[] buttons = {R.id.b1, R.id.b2, R.id.b3};
        Class<?>[] guides = {How_to_Link_Details_All_Sim.class, Document_Needed.class, Why_Should_Link_Aadhar.class};
        for (int k = 0; k < 3; k++) {
            assertTrue(d.findViewById(buttons[k]).performClick());
            // Each click's intent is taken before the next click, so every loop pass checks only
            // its own button.
            Intent i = shadowOf(d).getNextStartedActivity();
            assertEquals(guides[k].getName(), target(i));
            assertEquals("Idea", i.getStringExtra("str1"));
        }
    }

    @Test
    public void mapButtonSearchesStoresAtTheTrackedLocationGpsFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant LocationTracker takes its SecurityException path and reports no
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(LocationManager.NETWORK_PROVIDER, 19.5, 72.5));
        Activity d = start(Aadhar_LinkToSim_Details.class, "str", "Idea");

        // Only the network provider is on: its location is used.
        d.findViewById(R.id.b4).performClick();
        Intent i = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The operator name and the fix's coordinates form the search link; with the network fix
        // 19.5, 72.5 the link holds "Idea+store/@19.5,72.5z".
        assertEquals("https://www.google.co.in/maps/search/Idea+store/@19.5,72.5z/data=!3m1!4b", i.getDataString());

        // With GPS on too, GPS wins.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // LocationTracker reads locations only when constructed, so this GPS fix can reach the
        // link only through a tracker built after this point.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(LocationManager.GPS_PROVIDER, 28.6, 77.2));
        d.findViewById(R.id.b4).performClick();
        assertTrue(shadowOf(d).getNextStartedActivity().getDataString().contains("/Idea+store/@28.6,77.2z"));
    }

    /**
     * Builds a Location with just a provider name and the two coordinates; its other fields stay
     * at their defaults.
     */
    private static Location at(String provider, double lat, double lon) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lon);
        return l;
    }

    @Test
    public void guideScreensShowTitleAndText() {
        // Each row holds the screen class, its expected title, and the expected text_hindi text or
        // null to skip that check. Only the first two screens take their title from the "str1"
        // extra; the rest use a fixed title.
        Object[][] guides = {
                {HowtoLinkEnglish.class, "Given title", null},
                {LinkAadharwithMobilePhone.class, "Given title", null},
                {RegPOS.class, "POS Registration", null},
                {SellMobileConn.class, "Sell Mobile Connection", null},
                {How_to_Link_Details_All_Sim.class, "How To Link Aadhar", "How To Link Aadhar"},
                {Document_Needed.class, "Document Needed", "Document Needed"},
                {Why_Should_Link_Aadhar.class, "Why Should I Link", "Why Should I Link Aadhar ?"}};
        for (Object[] g : guides) {
            @SuppressWarnings("unchecked")
            Activity a = start((Class<Activity>) g[0], "str1", "Given title");
            assertEquals(g[1], a.getTitle().toString());
            // Trimming makes text that is only whitespace count as empty.
            assertFalse(((TextView) a.findViewById(R.id.text_id)).getText().toString().trim().isEmpty());
            if (g[2] != null) {
                assertEquals(g[2], ((TextView) a.findViewById(R.id.text_hindi)).getText().toString());
            }
        }
    }

    @Test
    public void codesPerOperatorAndATapDialsThatCodeEncoded() {
        // Each row holds the operator name followed by the six displayed codes, in the same order
        // as the t2 to t12 views.
        String[][] codes = {
                {"Airtel", "*121*(16 digits code)#", "*123#", "*123*10#", "*121#", "*282#", "121 or 198"},
                {"Vodafone", "*140*(16 digits code)#", "*145# or *146#", "*142#", "*111*6# or *111*6*2#", "*777*0#", "121 or 9885098850"}};
        // Only the dialable code: up to a placeholder, the first of two alternatives.
        String[][] dialled = {
                {"*121*", "*123#", "*123*10#", "*121#", "*282#", "121"},
                {"*140*", "*145#", "*142#", "*111*6#", "*777*0#", "121"}};
        int[] texts = {R.id.t2, R.id.t4, R.id.t6, R.id.t8, R.id.t10, R.id.t12};
        int[] rows = {R.id.linearfirst, R.id.linearsecond, R.id.linearthird, R.id.linearforth, R.id.linearfifth, R.id.linearsix};
        for (int o = 0; o < codes.length; o++) {
            String[] op = codes[o];
            Activity a = start(All_sim_Enquiry_details.class, "str", op[0]);
            assertEquals("Sim Enquiry", a.getTitle().toString());
            for (int k = 0; k < 6; k++) {
                assertEquals(op[k + 1], ((TextView) a.findViewById(texts[k])).getText().toString());
                assertTrue(a.findViewById(rows[k]).performClick());
                Intent i = shadowOf(a).getNextStartedActivity();
                assertEquals(Intent.ACTION_DIAL, i.getAction());
                // The dialled code gets a "tel:" prefix with "#" encoded as "%23"; for example
                // "*145# or *146#" dials "*145#", which gives "tel:*145%23".
                assertEquals("tel:" + dialled[o][k].replace("#", "%23"), i.getDataString());
            }
        }
    }
}
