package android.support.v4.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for the support library's parent-activity helper that at calls: the parent comes from
 * the manifest's parentActivityName.
 */
public final class z {

    /**
     * The activity's parent intent, or null when the manifest names no parent.
     */
    public static Intent a(Activity activity) {
        return activity.getParentActivityIntent();
    }

    /**
     * The parent intent of a component, or null when it has none. An unknown component throws.
     */
    public static Intent a(Context context, ComponentName name) throws PackageManager.NameNotFoundException {
        ActivityInfo info = context.getPackageManager().getActivityInfo(name, 0);
        if (info.parentActivityName == null) {
            return null;
        }
        return new Intent().setComponent(new ComponentName(name.getPackageName(), info.parentActivityName));
    }
}
