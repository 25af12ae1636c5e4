/*
 * Robolectric tests for the skip, splash, exit and web screens, run against the catalog server
 * that TestCatalog starts. Each test checks the app names the grid shows, what a tap or button
 * starts and which toasts appear. next reads started activities back from the shadow application,
 * newest first. Offline cases put CACHED into PrefsStore and clear the active network before the
 * screen is built, so the cached JSON is expected to be shown.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adhar.adharlinktomobile.simlinktoadhar.MainActivity;
import adhar.adharlinktomobile.simlinktoadhar.R;
import adhar.adharlinktomobile.simlinktoadhar.TestCatalog;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.gcm.RegistrationIntentService;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.PrefsStore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import catalogserver.CatalogServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {

    private static final String CACHED = "{\"privacy_link\":\"http://p/cached\",\"data\":[{\"application_name\":\"Cached App\","
            + "\"application_link\":\"market://details?id=c\",\"icon_link\":\"c.png\"}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    private CatalogServer server;

    @Before
    public void setUp() throws Exception {
        server = TestCatalog.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void offline() {
        // A null active network is the offline state the screens are expected to detect.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The names the activity's grid shows, once it shows {@code count} cells. */
    private static List<String> shown(Activity activity, int count) throws Exception {
        GridView grid = (GridView) activity.findViewById(R.id.rvApplist);
        // This waits until the grid has laid out exactly count cells, and fails after ten seconds
        // if it never does.
        TestCatalog.waitFor(() -> grid.getChildCount() == count);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return names;
    }

    private static void tap(Activity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.rvApplist);
        // The position doubles as the row id.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static void clickPrivacy(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The link is found by its visible text, and the first match is clicked. With no match,
        // get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(found, "Privacy Policy", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent() == null ? intent.getAction() + " " + intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void skipOnlineShowsCatalogAppsOpensLinksPrivacyAndSplash() throws Exception {
        SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(Arrays.asList("Pocket Ledger", "Tide Timer", "Quick Unit Converter"), shown(activity, 3));
        // No token is stored yet, so registration is expected to start. The test at
        // registrationIsNotStartedOnceTheTokenIsStored covers the opposite case.
        assertEquals(RegistrationIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The skip screen is also expected to load the exit list, which the served data fills with
        // three apps.
        TestCatalog.waitFor(() -> Config.exitApps.size() == 3);
        assertEquals("http://127.0.0.1/catalog/privacy.html", Config.privacyLink);

        tap(activity, 1);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.samplestudio.tidetimer", next());
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. The screen is expected to catch this and toast. It is switched off
        // again so the privacy and skip starts go through.
        shadowOf(app).checkActivities(true);
        tap(activity, 1);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        clickPrivacy(activity);
        assertEquals(WebActivity.class.getName(), next());
        activity.findViewById(R.id.btn_skip).performClick();
        assertEquals(SplashActivity.class.getName(), next());
    }

    @Test
    public void skipOfflineShowsCachedAppsAndToasts() throws Exception {
        // The cache must be seeded before setup, because the screen reads it when created.
        PrefsStore.getInstance(app).putString("splash1_json", CACHED);
        offline();
        SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(Arrays.asList("Cached App"), shown(activity, 1));
        assertEquals("http://p/cached", Config.privacyLink);

        tap(activity, 0);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        clickPrivacy(activity);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Offline, neither the tap nor the privacy click is expected to start an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void registrationIsNotStartedOnceTheTokenIsStored() {
        // With the token flag already stored, the screen is expected to start no service.
        Config.saveBoolean(app, "token", true);
        Robolectric.buildActivity(SkipActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void splashShowsAppsStartOpensMainBackOpensExit() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(Arrays.asList("Pocket Ledger", "Tide Timer", "Quick Unit Converter"), shown(activity, 3));
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), next());
        activity.onBackPressed();
        assertEquals(BackActiivty.class.getName(), next());
    }

    @Test
    public void exitFetchesAppsWhenNoneAndItsButtonClosesTheApp() throws Exception {
        // TestCatalog.start left Config.exitApps empty, so this screen must fetch the list itself.
        BackActiivty activity = Robolectric.buildActivity(BackActiivty.class).setup().get();
        assertEquals(Arrays.asList("Pebble Notes", "Lantern Torch", "Metro Route Planner"), shown(activity, 3));
        activity.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitOfflineShowsCachedApps() throws Exception {
        PrefsStore.getInstance(app).putString("exit_json", CACHED);
        offline();
        BackActiivty activity = Robolectric.buildActivity(BackActiivty.class).setup().get();
        assertEquals(Arrays.asList("Cached App"), shown(activity, 1));
    }

    @Test
    public void webLoadsThePrivacyLink() {
        Config.privacyLink = "http://127.0.0.1/catalog/privacy.html";
        Activity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // The WebView is expected as the only child under the content frame.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Config.privacyLink, shadowOf(web).getLastLoadedUrl());
    }
}
