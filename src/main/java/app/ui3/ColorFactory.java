/*
 * Builds an RgbColor from the red, green and blue channels of a packed color int, dropping alpha.
 */
package app.ui3;

import android.graphics.Color;

public final class ColorFactory {

    public static RgbColor fromColorInt( int colorInt )
    {
        return new RgbColor(Color.red( colorInt ), Color.green( colorInt ), Color.blue( colorInt ));
    }
}
