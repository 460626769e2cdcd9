/*
 * Holds one red, green and blue triple, with each channel checked to be in 0..255 when
 * constructed. The triple can be turned into a packed color int, an "rgb(r,g,b)" string or a bare
 * "r,g,b" string.
 */
package app.ui3;

import android.graphics.Color;


import java.util.Arrays;
import java.util.Locale;

public final class RgbColor
{
    public static final ColorFactory Companion = new ColorFactory();

    public int red;
    public int green;
    public int blue;

    /**
     * All channels start at -1, then red, green and blue are checked in that order. The first one
     * outside 0..255 throws IllegalArgumentException. For (10, 300, 5), red becomes 10, then
     * "Invalid green value: 300" is thrown.
     */
    public RgbColor( int red, int green, int blue )
    {
        RgbColor.this.red = -1;
        RgbColor.this.green = -1;
        RgbColor.this.blue = -1;
        int check1 = 0;
        if ( red >= check1  && red <= 255 )
        {
            RgbColor.this.red = red;
            if ( green >= check1 && green <= 255 )
            {
                RgbColor.this.green = green;
                if ( blue >= check1 && blue <= 255 )
                {
                    RgbColor.this.blue = blue;
                    return;
                }
                else
                {
                    throw new IllegalArgumentException("Invalid blue value: " + blue);
                }
            }
            else
            {
                throw new IllegalArgumentException( "Invalid green value: " + green );
            }
        }
        else
        {
            throw new IllegalArgumentException( "Invalid red value: " + red );
        }
    }

    public final int toColorInt()
    {
        // -1 is the unset marker. The fields are public, so they can hold -1 after construction.
        // Color.rgb packs the channels with full alpha, so (255, 0, 0) gives 0xFFFF0000.
        if ( RgbColor.this.red != -1 && RgbColor.this.green != -1 && RgbColor.this.blue != -1 )
        {
            return Color.rgb( RgbColor.this.red, RgbColor.this.green, RgbColor.this.blue );
        }
        else
        {
            throw new IllegalArgumentException( "Impossibile convertire in intColor: RGB color non valido" );
        }
    }

    public final String rgbString()
    {
        String format = "rgb(%d,%d,%d)";
        Object[] args = new Object[]{RgbColor.this.red, RgbColor.this.green, RgbColor.this.blue};
        // Locale.ENGLISH keeps ASCII digits whatever the device locale is. For (12, 34, 56) this
        // gives "rgb(12,34,56)".
        String result = String.format( Locale.ENGLISH, format, Arrays.copyOf( args, args.length ) );
        return result;
    }

    @Override
    public final String toString()
    {
        // Same values without the prefix or spaces, so (12, 34, 56) gives "12,34,56".
        String format = "%d,%d,%d";
        Object[] args = new Object[]{RgbColor.this.red, RgbColor.this.green, RgbColor.this.blue};
        String colorString = String.format( Locale.ENGLISH, format, Arrays.copyOf( args, args.length ) );

        return colorString;
    }
}
