package android.support.v4.a;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.b.a_2;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects intents root first and launches them together as a new task.
 */
public final class at implements Iterable<Intent> {
    private static c a;
    private final ArrayList<Intent> b = new ArrayList<>();
    private final Context c;

    @TargetApi(value = 16)
    static class b
            extends c {
        b() {
        }
    }

    static class c {
        c() {
        }
    }

    static {
        // The implementation is chosen once, when the class loads, by API level.
        if (Build.VERSION.SDK_INT >= 16) {
            a = new b();
        } else {
            a = new c();
        }
    }

    private at(Context context) {
        c = context;
    }

    public static at a(Context context) {
        return new at(context);
    }

    /**
     * Takes the intent from a.b() when the activity implements a. If that is null it uses
     * z.a(activity), and if that is also null nothing is added.
     */
    public at a(Activity activity) {
        Intent intent = null;
        if (activity instanceof a) {
            intent = ((a) activity).b();
        }
        if (intent == null) {
            intent = z.a(activity);
        }
        if (intent != null) {
            ComponentName component = intent.getComponent();
            // Without an explicit component, the intent is resolved through the package manager to
            // find the component whose parents are inserted.
            a(component == null ? intent.resolveActivity(c.getPackageManager()) : component);
            a(intent);
        }
        return this;
    }

    public at a(ComponentName name) {
        // Each intent is inserted at the size from the start of this call, so later ones land in
        // front. If z.a yields X and then Y, the list ends Y, X.
        int insertAt = b.size();
        try {
            // walk up the parent chain, inserting each parent before the ones added so far
            for (Intent intent = z.a(c, name); intent != null; intent = z.a(c, intent.getComponent())) {
                b.add(insertAt, intent);
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A bad component anywhere in the chain surfaces as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    public at a(Intent intent) {
        b.add(intent);
        return this;
    }

    public void a() {
        a((Bundle) null);
    }

    public void a(Bundle options) {
        // Launching with no intents is a caller error.
        if (b.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intents = b.toArray(new Intent[b.size()]);
        // NEW_TASK | CLEAR_TASK | TASK_ON_HOME on the root intent
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        // When a_2.a returns false, only the top intent starts, alone in a new task.
        if (!a_2.a(c, intents, options)) {
            Intent topIntent = new Intent(intents[intents.length - 1]);
            // NEW_TASK
            topIntent.addFlags(268435456);
            c.startActivity(topIntent);
        }
    }

    /**
     * The iterator runs over the live list, so remove() changes the stack.
     */
    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return this.b.iterator();
    }

    public static interface a {
        public Intent b();
    }

}
