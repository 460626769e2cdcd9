/*
 * Collects window layout changes only while the lifecycle is at least STARTED. Collection is
 * cancelled when it drops below that and restarted when it returns, and start suspends until the
 * lifecycle is destroyed.
 */
package app.ui.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker

class LifecycleLayoutStarter(
    val lifecycleOwner: i7.m,
    val onLayoutChanged: (BannerState) -> Unit
) {

    // Va chiamata dentro una coroutine perchè repeatOnLifecycle è sospesa.
    suspend fun start() {
        lifecycleOwner.b.repeatOnLifecycle(Lifecycle.State.STARTED) {

            WindowInfoTracker.getOrCreate(lifecycleOwner.c)
                .windowLayoutInfo(lifecycleOwner.c)
                .collect(FoldingStateCollector(onLayoutChanged))
        }
    }
}
