/*
 * Checks that TaskStackBuilder starts its intents as one new task with the first intent at the
 * root. It also checks that calling startActivities with no intents throws IllegalStateException.
 */
package android.support.v4.a;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adhar.adharlinktomobile.simlinktoadhar.MainActivity;
import adhar.adharlinktomobile.simlinktoadhar.SimEnqury;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskStackTest {

    @Test
    public void startsTheIntentsAsOneNewTaskRootFirst() {
        Application app = RuntimeEnvironment.getApplication();
        TaskStackBuilder.create(app).addNextIntent(new Intent(app, MainActivity.class))
                .addNextIntent(new Intent(app, SimEnqury.class)).startActivities();

        // The shadow hands back the newest start first: the top, then the root below it.
        Intent top = shadowOf(app).getNextStartedActivity();
        Intent root = shadowOf(app).getNextStartedActivity();
        assertEquals(SimEnqury.class.getName(), top.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), root.getComponent().getClassName());
        // Masking with newTask ignores any other flags, so the root must carry all three of these
        // flags.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME;
        assertEquals(newTask, root.getFlags() & newTask);
        // Only the root clears the task. The intent started above it must not clear it.
        assertEquals(0, top.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test(expected = IllegalStateException.class)
    public void noIntentsIsAnError() {
        TaskStackBuilder.create(RuntimeEnvironment.getApplication()).startActivities();
    }
}
