/*
 * Static helpers that set the display cutout mode on window layout params, read a minimum stream
 * volume, create a PrecomputedText params builder and query a cutout inset.
 */
package app.ui.callbacks;

import android.media.AudioManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayHelper {
    public static void setAlwaysDisplayCutout(WindowManager.LayoutParams layoutParams) {
        // 3 is the platform value for LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static int getMinVolume(AudioManager audioManager) {
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        return audioManager.getStreamMinVolume(3);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        // The inset value is read and then dropped, so callers get nothing back.
        displayCutout.getSafeInsetBottom();
    }

    public static void setShortEdgesDisplayCutout(WindowManager.LayoutParams layoutParams) {
        // 1 is the platform value for LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
