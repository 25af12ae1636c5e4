package adhar.adharlinktomobile.simlinktoadhar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser.Config;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import catalogserver.CatalogServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the catalog stand-in on 127.0.0.1 with Config pointed at it, the connectivity
 * broadcast the system keeps sticky, and a wait that runs the main looper.
 */
public final class TestCatalog {

    public static CatalogServer start() throws IOException {
        CatalogServer server = new CatalogServer().start(0);
        Config.baseUrl = server.baseUrl();
        Config.imageBaseUrl = server.imageBaseUrl();
        Config.splashApps = new ArrayList<>();
        Config.exitApps = new ArrayList<>();
        Config.privacyLink = "";
        Config.acLink = "";
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return server;
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
