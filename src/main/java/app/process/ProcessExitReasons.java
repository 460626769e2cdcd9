/*
 * Asks the platform for recorded process exit reasons, passing a null package and zeros so every
 * reason recorded for the caller's package is returned.
 */
package app.process;

import android.app.ActivityManager;

import java.util.List;

/**
 * Small wrapper around Android exit-reason APIs.
 */
public abstract class ProcessExitReasons {
    public static List historicalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
