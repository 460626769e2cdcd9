/*
 * Callers change matrix in place and then call applyMatrix; the view shows no change until then.
 */
package app.support

import android.graphics.Matrix
import android.widget.ImageView

/**
 * Zoom state of an image shown in [view]: its transformation [matrix], the largest scale allowed
 * ([maxScale]), and [applyMatrix] to show the matrix on the view (see ColumnWidths.zoomAt).
 */
class ZoomState(private val view: ImageView, @JvmField var maxScale: Float) {
    @JvmField
    val matrix: Matrix = Matrix()

    /** The scale the matrix applies now (1 = unscaled). */
    fun currentScale(): Float {
        val values = FloatArray(9)
        matrix.getValues(values)
        // Reads only the horizontal scale entry, which is the zoom while scaling stays uniform. A
        // fresh matrix gives 1.
        return values[Matrix.MSCALE_X]
    }

    fun applyMatrix() {
        // The view uses imageMatrix only in MATRIX scale type, so that type is set first.
        view.scaleType = ImageView.ScaleType.MATRIX
        view.imageMatrix = matrix
    }
}
