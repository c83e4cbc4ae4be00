/*
 * Robolectric tests for DelayedTaskScheduler: they check that callbacks arrive on the main thread,
 * that scheduling an id again replaces its earlier delay, and that cancelled ids never arrive.
 */
package com.inmobi.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskSchedulerTest {
    final StringBuilder arrived = new StringBuilder();
    /**
     * The listener fails the test unless it runs on the main looper thread, and records ids in the
     * order they arrive.
     */
    final DelayedTaskScheduler scheduler = new DelayedTaskScheduler(id -> {
        assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
        arrived.append(id);
    });

    String arrivedAfter(long millis) throws Exception {
        Thread.sleep(millis);
        // Sleeping lets the real delays pass, then idle runs what is due on the main looper so the
        // callbacks fire.
        shadowOf(Looper.getMainLooper()).idle();
        return arrived.toString();
    }

    @Test
    public void scheduleDeliversOnMainThreadAndRescheduleReplaces() throws Exception {
        assertTrue(scheduler.schedule((byte) 2, 700));
        scheduler.schedule((byte) 3, 100);
        scheduler.schedule((byte) 1, 100);
        // Id 3 is moved from 100 to 400 ms, so it arrives between id 1 and id 2 (at 250 ms "1", at
        // 550 ms "13", at 950 ms "132").
        scheduler.schedule((byte) 3, 400);
        assertEquals("1", arrivedAfter(250));
        assertEquals("13", arrivedAfter(300));
        assertEquals("132", arrivedAfter(400));
    }

    @Test
    public void cancelledIdNeverArrives() throws Exception {
        scheduler.schedule((byte) 4, 100);
        scheduler.schedule((byte) 5, 100);
        scheduler.cancel((byte) 4);
        scheduler.cancel((byte) 9); // never scheduled: harmless
        assertEquals("5", arrivedAfter(300));
    }
}
