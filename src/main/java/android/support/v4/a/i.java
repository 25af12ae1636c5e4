package android.support.v4.a;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

abstract class i
        extends h {
    boolean d_3;

    i() {
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The 16-bit check is skipped when d_3 is set or the code is -1.
        if (!this.d_3 && requestCode != -1) {
            i.b(requestCode);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        // This overload checks c_3, not d_3, like the shorter overload in h.
        if (!this.c_3 && requestCode != -1) {
            i.b(requestCode);
        }
        super.startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
