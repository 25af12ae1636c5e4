package android.support.v4.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the support library's context helper that at calls to start a task stack.
 */
public class a_2 {

    /**
     * Starts the intents together and reports whether it did.
     */
    public static boolean a(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
        return true;
    }
}
