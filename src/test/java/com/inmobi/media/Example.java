/*
 * Runnable demo that schedules three ids, cancels one, and then drives the main looper so the
 * remaining ids print.
 */
package com.inmobi.media;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// Run with: mvn test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        DelayedTaskScheduler scheduler = new DelayedTaskScheduler(id -> System.out.println(id));
        scheduler.schedule((byte) 3, 300);
        scheduler.schedule((byte) 1, 100);
        scheduler.schedule((byte) 2, 200);
        // Id 2 is cancelled before it is due, so only 1 and then 3 should print.
        scheduler.cancel((byte) 2);
        Thread.sleep(400); // the host's part: wait, then run the main looper
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
