/*
 * Turns window layout updates into BannerState values: no display features means CLOSED, while
 * each folding feature reports HALF_OPENED or, when flat, OPENED.
 */
package app.ui.support

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FoldingStateCollector(
    val onStateChanged: (BannerState) -> Unit
) : FlowCollector<WindowLayoutInfo> {

    override suspend fun emit(value: WindowLayoutInfo) {
        if (value.displayFeatures.isEmpty()) {
            onStateChanged(BannerState.CLOSED)
        } else {
            // Features that are not folds, and other fold states, report nothing, so one update
            // can call the callback zero or several times.
            for (displayFeature in value.displayFeatures) {
                if (displayFeature is FoldingFeature) {
                    if (displayFeature.state == FoldingFeature.State.HALF_OPENED) {
                        onStateChanged(BannerState.HALF_OPENED)
                    } else if (displayFeature.state == FoldingFeature.State.FLAT) {
                        onStateChanged(BannerState.OPENED)
                    }
                }
            }
        }
    }
}
