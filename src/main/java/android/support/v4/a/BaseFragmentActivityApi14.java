/*
 * Activity base that lets fragments inflate views first and limits result request codes to 16
 * bits. Both onCreateView overloads ask the subclass's dispatchFragmentsOnCreateView and fall back
 * to the platform's default inflation only when it returns null. startIntentSenderForResult checks
 * the request code unless mStartedIntentSenderFromFragment is set or the code is -1.
 */
package android.support.v4.a;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.support.v4.app.SupportActivity;
import android.util.AttributeSet;
import android.view.View;

abstract class BaseFragmentActivityApi14
        extends SupportActivity {
    /**
     * While true, the request-code check in startIntentSenderForResult is skipped.
     */
    boolean mStartedIntentSenderFromFragment;

    /**
     * -65536 is 0xFFFF0000, so any set bit above the low 16 throws: 65535 passes, 65536 throws,
     * and every negative code throws, which is why callers exclude -1 before calling.
     */
    static void checkForValidRequestCode(int requestCode) {
        if ((-65536 & requestCode) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    /**
     * Returns the view a fragment supplies for the tag name, or null to let default inflation run.
     */
    abstract View dispatchFragmentsOnCreateView(View parent, String name, Context context, AttributeSet attrs);

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        // The subclass's dispatchFragmentsOnCreateView() gets first chance, and default inflation
        // runs only when it returns null.
        View view = dispatchFragmentsOnCreateView(parent, name, context, attributeSet);
        if (view == null) {
            view = super.onCreateView(parent, name, context, attributeSet);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        // This overload has no parent view, so null is passed as the parent.
        View view = dispatchFragmentsOnCreateView(null, name, context, attributeSet);
        if (view == null) {
            view = super.onCreateView(name, context, attributeSet);
        }
        return view;
    }

    @Override
    public void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        // The check is skipped for -1, which requests no result, and whenever
        // mStartedIntentSenderFromFragment is set.
        if (!mStartedIntentSenderFromFragment && requestCode != -1) {
            checkForValidRequestCode(requestCode);
        }
        super.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }
}
