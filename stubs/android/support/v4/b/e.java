// A stand-in for the support library's class android.support.v4.b.e, the BroadcastReceiver base
// that NetworkChangeReceiver extends.
package android.support.v4.b;

import android.content.BroadcastReceiver;

public abstract class e extends BroadcastReceiver {
}
