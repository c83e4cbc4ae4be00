/*
 * Runs one delayed timeout per byte id. schedule starts a Timer for the id, replacing any pending
 * one, and when the delay expires it posts the listener's onTimeout to the main thread. cancel
 * stops that id's timer and drops it from the shared map.
 */
package com.inmobi.media;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class DelayedTaskScheduler {
    private static final String threadName = "do";
    private static byte noTimerId = -1;
    TimeoutListener listener;
    /**
     * Holds at most one Timer per id, because schedule cancels an existing entry before adding a
     * new one.
     */
    private HashMap<Byte, Timer> timers = new HashMap<>();

    public DelayedTaskScheduler(TimeoutListener timeoutListener) {
        this.listener = timeoutListener;
    }

    public final boolean schedule(byte timerId, long delay) {

        if (timers.containsKey(timerId)) {
            cancel(timerId);
        }
        try {
            final Timer timer = new Timer(threadName);
            timers.put(timerId, timer);
            // The TimerTask runs on the Timer's own thread, so the callback is handed to the main
            // Looper instead.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Deliver the timeout on the main thread.
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onTimeout(timerId);
                                }
                            });
                }
            }, delay);
            return true;
        } catch (OutOfMemoryError e) {
            Logger.log((byte) 1, threadName, "Could not execute timer due to OutOfMemory.");
            // If the Timer cannot be created, the timeout is reported at once on the caller's
            // thread and schedule returns false.
            listener.onTimeout(timerId);
        }
        return false;
    }

    public final void cancel(byte timerId) {
        final Timer timer = timers.get(timerId);
        if (timer != null) {
            timer.cancel();
            timers.remove(timerId);
        }
    }

}
