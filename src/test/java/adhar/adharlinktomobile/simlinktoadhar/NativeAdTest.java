/*
 * Robolectric tests that a native content ad shows in each screen's ad placeholder, and that the
 * placeholder stays empty when no ad comes. image wraps a Drawable as a NativeAd.Image, Ad
 * supplies fixed texts, two images and an optional logo, and text reads a TextView's text by id.
 * Each case first queues a result with AdLoader.deliverNext, because loadAd takes whatever is
 * queued when it is called and clears it. The test then starts the activity and reads back the
 * view the screen built.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {

    static NativeAd.Image image(Drawable d) {
        return new NativeAd.Image() {
            public Drawable getDrawable() {
                return d;
            }
        };
    }

    static class Ad extends NativeContentAd {
        /**
         * first and second are distinct objects, so assertSame can tell which of the two images
         * the view shows. The test expects the first.
         */
        final Drawable first = new ColorDrawable(1), second = new ColorDrawable(2), logo;

        Ad(Drawable logo) {
            this.logo = logo;
        }

        public CharSequence getHeadline() { return "Headline"; }
        public List<NativeAd.Image> getImages() { return Arrays.asList(image(first), image(second)); }
        public CharSequence getBody() { return "Body"; }
        /**
         * A null logo makes getLogo return null, which is the no-logo case checked against the
         * logo view's visibility.
         */
        public NativeAd.Image getLogo() { return logo == null ? null : image(logo); }
        public CharSequence getCallToAction() { return "Install"; }
        public CharSequence getAdvertiser() { return "Advertiser"; }
    }

    /**
     * The view under id must be a TextView, or the cast throws.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void aDeliveredAdFillsThePlaceholderOnEachScreen() {
        // Each row pairs a screen class with the value passed as InfoScreensTest.start's second
        // argument, null where none is given.
        Object[][] screens = {{MainActivity.class, null}, {HowtoLinkHindi.class, null},
                {SimEnqury.class, "str1"}, {Aadhar_LinkToSim_Details.class, "str"}};
        for (Object[] s : screens) {
            // Each screen runs twice, once with a logo and once without, so eight activities start
            // in all.
            for (Drawable logo : new Drawable[] {new ColorDrawable(3), null}) {
                Ad ad = new Ad(logo);
                // This must come before start, since loadAd reads and clears the queued ad when it
                // is called.
                AdLoader.deliverNext(ad);
                @SuppressWarnings("unchecked")
                Activity a = InfoScreensTest.start((Class<Activity>) s[0], (String) s[1], "Idea");
                ViewGroup holder = a.findViewById(R.id.fl_adplaceholder);
                assertEquals(1, holder.getChildCount());
                NativeContentAdView v = (NativeContentAdView) holder.getChildAt(0);
                assertEquals("Headline", text(v, R.id.contentad_headline));
                assertEquals("Body", text(v, R.id.contentad_body));
                assertEquals("Install", text(v, R.id.contentad_call_to_action));
                assertEquals("Advertiser", text(v, R.id.contentad_advertiser));
                assertSame(ad.first, ((ImageView) v.findViewById(R.id.contentad_image)).getDrawable());
                ImageView logoView = v.findViewById(R.id.contentad_logo);
                // A missing logo is expected as INVISIBLE, not GONE.
                assertEquals(logo == null ? View.INVISIBLE : View.VISIBLE, logoView.getVisibility());
                if (logo != null) assertSame(logo, logoView.getDrawable());
            }
        }
    }

    @Test
    public void withNoAdThePlaceholderStaysEmptyAndRowsShow() {
        // Null clears any queued ad, so loadAd reports error 3 to the screen's listener.
        AdLoader.deliverNext(null);
        Activity a = InfoScreensTest.start(MainActivity.class, null, null);
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(6, ((ListView) a.findViewById(R.id.listview)).getAdapter().getCount());
    }
}
