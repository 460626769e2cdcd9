/*
 * On dialog cancel, ends the capture loop and cancels the loading task.
 */
package screenshot;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ImageLoader task;

    public CancelListener(ImageLoader task) {
        this.task = task;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ImageLoader task = this.task;
        ScreenCapture state = task.capturer;
        // Clearing scrolling makes a pending ScrollCaptureTask stitch what it has and stop.
        if (state != null) {
            state.scrolling = false;
        }
        task.cancel(true);
    }
}
