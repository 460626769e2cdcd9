/*
 * Static helpers around platform and library calls: content-trigger settings on a JobInfo.Builder,
 * the default FORMAT locale, a comparator-ordered PriorityQueue, a spliterator over a zzdb source,
 * and an executor shutdown that blocks until the executor has terminated. Only
 * shutdownAndAwaitTermination has logic of its own; the others make one call or construct one
 * object.
 */
package compat;

import android.app.job.JobInfo;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.consent_sdk.zzdb;

import java.util.Comparator;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatHelper {

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long maxDelayMs) {
        builder.setTriggerContentMaxDelay(maxDelayMs);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator spliteratorOf(zzdb source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static void noop() {
    }

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long updateDelayMs) {
        builder.setTriggerContentUpdateDelay(updateDelayMs);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }

    public static void shutdownAndAwaitTermination(ExecutorService executorService) {
        ExecutorService executor = executorService;
        // On API levels above 23 the common ForkJoinPool is left alone and the method returns at
        // once, since shutting down the common pool has no effect and waiting on it would not end.
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated needs nothing more; otherwise shutdown stops new
        // submissions while queued and running tasks continue.
        if (!executor.isTerminated()) {
            // Disable new tasks from being submitted
            executor.shutdown();
            boolean terminated = false;
            boolean interrupted = terminated;
            // Loops until awaitTermination reports true; each wait lasts up to one day, so a task
            // that never finishes keeps the calling thread blocked here.
            while (true) {
                if (terminated) break;
                try {
                    // Wait a while for existing tasks to terminate
                    terminated = executor.awaitTermination(
                            1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt switches to shutdownNow, which interrupts running tasks;
                    // later interrupts only repeat the wait. The same flag then decides whether
                    // the thread's interrupt status is restored.
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // Preserve interrupt status
                Thread.currentThread().interrupt();
            }
        }
    }
}
