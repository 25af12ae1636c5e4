package adhar.adharlinktomobile.simlinktoadhar;

import adhar.adharlinktomobile.simlinktoadhar.splash_exit.activity.SkipActivity;

import android.widget.GridView;
import android.widget.TextView;

import catalogserver.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as the host does it: the launcher SkipActivity created and resumed after the
 * connectivity broadcast, against the catalog stand-in; prints the app names its grid shows.
 * Not part of the default test run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        CatalogServer server = TestCatalog.start();
        try {
            SkipActivity activity = Robolectric.buildActivity(SkipActivity.class).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.rvApplist);
            TestCatalog.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
            System.out.println("SkipActivity shows:");
            for (int i = 0; i < grid.getChildCount(); i++) {
                System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.txt_name)).getText());
            }
        } finally {
            server.stop();
        }
    }
}
