/*
 * Holds int arrays of attribute identifiers, which the static block fills once at class load, plus
 * one index constant. The array references are final, but their elements can still be written by
 * any code. DrawerLayout_elevation is an index into the DrawerLayout array, not an identifier
 * itself.
 */
package androidx.drawerlayout;

public abstract class R$styleable
{
    public static final int[] ColorStateListItem;
    public static final int[] DrawerLayout;
    public static final int DrawerLayout_elevation = 0;
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] GradientColor;
    public static final int[] GradientColorItem;
    
    static {
        ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130903104, 2130903716 };
        // Has a single entry, so index 0 from DrawerLayout_elevation is its only valid position;
        // any other index throws ArrayIndexOutOfBoundsException.
        DrawerLayout = new int[] { 2130903498 };
        FontFamily = new int[] { 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611 };
        FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903603, 2130903612, 2130903613, 2130903614, 2130904382 };
        GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        GradientColorItem = new int[] { 16843173, 16844052 };
    }
}
