package android.support.v4.a;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.util.AttributeSet;
import android.view.View;

abstract class h
        extends as {
    boolean c_3;

    /**
     * Rejects any code using the upper 16 bits: 65535 passes, while 65536 and negative values
     * throw.
     */
    static void b(int requestCode) {
        if ((-65536 & requestCode) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    abstract View a(View parent, String name, Context context, AttributeSet attrs);

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        // The subclass's a() gets first chance, and default inflation runs only when it returns
        // null.
        View view = this.a(parent, name, context, attributeSet);
        if (view == null) {
            view = super.onCreateView(parent, name, context, attributeSet);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        View view = this.a(null, name, context, attributeSet);
        if (view == null) {
            view = super.onCreateView(name, context, attributeSet);
        }
        return view;
    }

    @Override
    public void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
        // The check is skipped for -1, which requests no result, and whenever c_3 is set.
        if (!this.c_3 && requestCode != -1) {
            h.b(requestCode);
        }
        super.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }
}
