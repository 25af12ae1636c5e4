package android.support.v4.a;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects intents root first and launches them together as a new task.
 */
public final class TaskStackBuilder implements Iterable<Intent> {
    private static TaskStackBuilderBaseImpl IMPL;
    private final ArrayList<Intent> mIntents = new ArrayList<>();
    private final Context mSourceContext;

    @TargetApi(value = 16)
    static class TaskStackBuilderApi16Impl
            extends TaskStackBuilderBaseImpl {
        TaskStackBuilderApi16Impl() {
        }
    }

    static class TaskStackBuilderBaseImpl {
        TaskStackBuilderBaseImpl() {
        }
    }

    static {
        // The implementation is chosen once, when the class loads, by API level.
        if (Build.VERSION.SDK_INT >= 16) {
            IMPL = new TaskStackBuilderApi16Impl();
        } else {
            IMPL = new TaskStackBuilderBaseImpl();
        }
    }

    private TaskStackBuilder(Context context) {
        mSourceContext = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(context);
    }

    /**
     * Takes the intent from getSupportParentActivityIntent() when the activity implements
     * SupportParentable. If that is null it uses NavUtils.getParentActivityIntent(activity), and
     * if that is also null nothing is added.
     */
    public TaskStackBuilder addParentStack(Activity activity) {
        Intent intent = null;
        if (activity instanceof SupportParentable) {
            intent = ((SupportParentable) activity).getSupportParentActivityIntent();
        }
        if (intent == null) {
            intent = NavUtils.getParentActivityIntent(activity);
        }
        if (intent != null) {
            ComponentName component = intent.getComponent();
            // Without an explicit component, the intent is resolved through the package manager to
            // find the component whose parents are inserted.
            addParentStack(component == null ? intent.resolveActivity(mSourceContext.getPackageManager()) : component);
            addNextIntent(intent);
        }
        return this;
    }

    public TaskStackBuilder addParentStack(ComponentName name) {
        // Each intent is inserted at the size from the start of this call, so later ones land in
        // front. If NavUtils.getParentActivityIntent yields X and then Y, the list ends Y, X.
        int insertAt = mIntents.size();
        try {
            // walk up the parent chain, inserting each parent before the ones added so far
            for (Intent intent = NavUtils.getParentActivityIntent(mSourceContext, name); intent != null;
                    intent = NavUtils.getParentActivityIntent(mSourceContext, intent.getComponent())) {
                mIntents.add(insertAt, intent);
            }
            return this;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            // A bad component anywhere in the chain surfaces as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    public TaskStackBuilder addNextIntent(Intent intent) {
        mIntents.add(intent);
        return this;
    }

    public void startActivities() {
        startActivities(null);
    }

    public void startActivities(Bundle options) {
        // Launching with no intents is a caller error.
        if (mIntents.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intents = mIntents.toArray(new Intent[mIntents.size()]);
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // When ContextCompat.startActivities returns false, only the top intent starts, alone in a
        // new task.
        if (!ContextCompat.startActivities(mSourceContext, intents, options)) {
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mSourceContext.startActivity(topIntent);
        }
    }

    /**
     * The iterator runs over the live list, so remove() changes the stack.
     */
    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return mIntents.iterator();
    }

    public static interface SupportParentable {
        public Intent getSupportParentActivityIntent();
    }

}
