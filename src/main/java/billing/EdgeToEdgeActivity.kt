/*
 * Sets up the window for billing screens. On API 30 to 34 it enables edge-to-edge drawing with a
 * transparent status bar before the base onCreate runs. It then hides any action bar, paints the
 * window with the billing background color and picks the system bar icon contrast from that color.
 */
package billing

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.ui3.ColorFactory
import ui.BaseActivity
import it.Bratatix.calcoliilluminotecnici.R

abstract class EdgeToEdgeActivity : BaseActivity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 35)
        {
            enableEdgeToEdge()
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        val backgroundColor = ContextCompat.getColor(
            this, R.color.butils_activity_billing_background_color
        )
        val color = backgroundColor
        window.decorView.setBackgroundColor(color)

        // Icone delle barre di sistema chiare se lo sfondo è scuro, scure altrimenti
        WindowCompat.getInsetsController(window, window.decorView).let {
            val currentRGB = ColorFactory.fromColorInt(color)
            // A color counts as dark when no channel is −1 and the channels sum to at most 382.
            // For example, gray 127,127,127 sums to 381 and gets light icons, while 128,128,128
            // sums to 384 and gets dark ones.
            val isDarkColor = (currentRGB.red != -1 && currentRGB.green != -1 &&
                    currentRGB.blue != -1 &&
                    currentRGB.red + currentRGB.green + currentRGB.blue <= 255 + 64 + 63)
            it.isAppearanceLightStatusBars = !isDarkColor
            it.isAppearanceLightNavigationBars =
                !isDarkColor
        }
    }
}
