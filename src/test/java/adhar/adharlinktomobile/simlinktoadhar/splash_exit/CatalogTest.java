/*
 * Robolectric tests for AppListLoader and RegistrationIntentService against a CatalogServer from
 * TestCatalog.start. That call points Config at the server and resets its lists and links. Screen
 * is the Context passed to the loader; it records each callback's list and sets a flag. Tests poll
 * those flags with TestCatalog.waitFor, which idles the main looper between checks. Config.appId
 * is static, so it is saved when the test object is built and restored in tearDown.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adhar.adharlinktomobile.simlinktoadhar.TestCatalog;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.gcm.RegistrationIntentService;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppInfo;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.AppListLoader;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;
import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.PrefsStore;

import android.content.ContextWrapper;
import android.content.Intent;

import catalogserver.CatalogServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /** The Context the loader casts to its callback; records what each callback got. */
    static class Screen extends ContextWrapper implements AppListLoader.AppListCallback {
        /**
         * A list stays null both before its callback and when the callback delivers null. The got
         * flags tell the two apart.
         */
        ArrayList<AppInfo> splash, exit;
        boolean gotSplash, gotExit;

        Screen() {
            super(RuntimeEnvironment.getApplication());
        }

        public void onSplashAppsLoaded(ArrayList<AppInfo> l) {
            splash = l;
            gotSplash = true;
        }

        public void onExitAppsLoaded(ArrayList<AppInfo> l) {
            exit = l;
            gotExit = true;
        }
    }

    /**
     * This is read before any test changes Config.appId, so tearDown can put back the original for
     * later tests.
     */
    private final String appId = Config.appId;
    private CatalogServer server;
    private final Screen screen = new Screen();

    @Before
    public void setUp() throws Exception {
        server = TestCatalog.start();
    }

    @After
    public void tearDown() {
        Config.appId = appId;
        server.stop();
    }

    @Test
    public void fetchesCachesAndParsesBothLists() throws Exception {
        // Both loads start before the wait, and the wait needs both flags.
        new AppListLoader().loadSplashApps(screen, Config.splashLinkPath);
        new AppListLoader().loadExitApps(screen, Config.exitLinkPath);
        TestCatalog.waitFor(() -> screen.gotSplash && screen.gotExit);

        // The expected names and links come from the JSON files the catalog server reads from its
        // data folder.
        assertEquals("Pebble Notes", screen.exit.get(0).getName());
        assertEquals(3, screen.exit.size());
        AppInfo last = screen.splash.get(2);
        assertEquals(Arrays.asList("Quick Unit Converter", "market://details?id=com.samplestudio.unitconverter",
                "unit_converter.png"), Arrays.asList(last.getName(), last.getLink(), last.getIconLink()));
        // The loader is expected to set Config.privacyLink and acLink from the response.
        // TestCatalog.start had reset both to "".
        assertEquals("http://127.0.0.1/catalog/privacy.html", Config.privacyLink);
        assertEquals("market://search?q=pub:Sample+Studio", Config.acLink);
        // The raw responses are expected in PrefsStore under these keys. SplashExitTest seeds the
        // same keys for its offline cases.
        PrefsStore prefs = PrefsStore.getInstance(screen);
        assertTrue(prefs.getString("splash1_json").contains("Tide Timer"));
        assertTrue(prefs.getString("exit_json").contains("Metro Route Planner"));
    }

    @Test
    public void parsesAllEntriesOrNone() throws Exception {
        AppListLoader loader = new AppListLoader();
        // An empty array gives an empty list, not null.
        assertEquals(0, loader.parseAppList(new JSONArray()).size());
        // The second entry has no icon_link. The whole result is null rather than a list holding
        // only the first entry.
        assertNull(loader.parseAppList(new JSONArray("[{\"application_name\":\"A\",\"application_link\":\"l\","
                + "\"icon_link\":\"i\"},{\"application_name\":\"B\",\"application_link\":\"l\"}]")));
    }

    @Test
    public void failedRequestsGiveNull() throws Exception {
        // The server has no file for this list, so it answers 404 and the callback is expected to
        // get null.
        new AppListLoader().loadExitApps(screen, "/app_link/no_such_list");
        Config.appId = "UNKNOWN_APP";
        new AppListLoader().loadSplashApps(screen, Config.splashLinkPath);
        TestCatalog.waitFor(() -> screen.gotSplash && screen.gotExit);
        assertNull(screen.splash);
        assertNull(screen.exit);
        // A failed fetch writes no cache; getString on the absent key is expected to give "".
        assertEquals("", PrefsStore.getInstance(screen).getString("splash1_json"));
    }

    @Test
    public void registersThePackageNameAndSavesTheFlag() throws Exception {
        RegistrationIntentService service = startRegistration();
        TestCatalog.waitFor(() -> Config.getBoolean(service, "token"));
        // The server files each device_token under its app_id. The service is therefore expected
        // to send Config.appId as app_id and the package name as the token.
        assertEquals(Arrays.asList(service.getPackageName()), server.registrations().get(appId));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void falseStatusSavesNothing() throws Exception {
        // An empty app_id makes the server answer {"status":false}.
        Config.appId = "";
        RegistrationIntentService service = startRegistration();
        // There is no flag to wait for here. The test instead idles the looper for 1.5 seconds,
        // well under waitFor's 10-second limit, to give the request time to finish before checking
        // that nothing was saved.
        long end = System.currentTimeMillis() + 1500;
        TestCatalog.waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(Config.getBoolean(service, "token"));
    }

    private static RegistrationIntentService startRegistration() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationIntentService.class);
        // handleIntent hands the intent to the service on the test thread. The tests still poll
        // for the saved flag afterwards.
        return Robolectric.buildIntentService(RegistrationIntentService.class, intent).create().handleIntent().get();
    }
}
