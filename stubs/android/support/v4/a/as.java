package android.support.v4.a;

import android.app.Activity;

/**
 * Stand-in for the support library's Activity base that h extends; it adds nothing to Activity.
 */
abstract class as extends Activity {
}
