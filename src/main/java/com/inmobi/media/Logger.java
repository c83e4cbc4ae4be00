/*
 * Routes messages to Android logging: level 1 logs as error, any other level as debug.
 */
package com.inmobi.media;

import android.util.Log;

public class Logger {
    public static void log(byte level, String tag, String message) {
        Log.println(level == 1 ? Log.ERROR : Log.DEBUG, tag, message);
    }
}
