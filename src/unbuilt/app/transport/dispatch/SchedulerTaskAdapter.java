/*
 * A single holder of three objects that serves as three different callbacks, depending on which
 * interface method the caller invokes. The three fields must hold the types that the invoked
 * method casts them to. execute forwards to DefaultScheduler.a as a synchronization critical
 * section, and onCancel forwards to FragmentTransitionSupport.a. then forwards to
 * CrashlyticsTasks.a together with the completed task.
 */
package app.transport.dispatch;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulerTaskAdapter implements SynchronizationGuard.CriticalSection, Continuation, CancellationSignal.OnCancelListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public SchedulerTaskAdapter(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object execute() {
        // Whatever DefaultScheduler.a returns is passed back as the critical section's result.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override
    public void onCancel() {
        FragmentTransitionSupport.a((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override
    public Object then(Task task) {
        // The finished task is appended as a fourth argument, and the returned object becomes the
        // continuation's result.
        return CrashlyticsTasks.a((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (CancellationTokenSource) this.third, task);
    }
}
