/*
 * Critical section that runs one of two Uploader static methods against a stored uploader and
 * transport context and returns that method's result. A selector of 0 picks Uploader.d, and any
 * other value picks Uploader.a. Both calls run inside execute, which
 * SynchronizationGuard.CriticalSection defines as the guarded body.
 */
package upload;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int selector;
    public final TransportContext transportContext;
    public final Uploader uploader;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int selector) {
        this.selector = selector;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.selector) {
            case 0:
                return Uploader.d(this.uploader, this.transportContext);
            // Every selector other than 0, including negative ones, ends up here.
            default:
                return Uploader.a(this.uploader, this.transportContext);
        }
    }
}
