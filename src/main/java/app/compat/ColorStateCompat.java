/*
 * Thin static wrappers over platform calls. They read the color state list of a
 * ColorStateListDrawable, test for that type or cast a Drawable to it, and read, set or clear the
 * NotificationManager's notification delegate. Each method forwards to one platform call and keeps
 * no state.
 */
package app.compat;

import android.app.NotificationManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;

public abstract class ColorStateCompat
{

    public static ColorStateList getColorStateList( ColorStateListDrawable drawable )
    {
        return drawable.getColorStateList();
    }

    public static ColorStateListDrawable asColorStateListDrawable( Drawable drawable )
    {
        // The cast throws ClassCastException for any other Drawable type, so callers can check
        // with isColorStateListDrawable first.
        return ( ColorStateListDrawable ) drawable;
    }

    public static String getNotificationDelegate( NotificationManager notificationManager )
    {
        return notificationManager.getNotificationDelegate();
    }

    public static void setNotificationDelegateGms( NotificationManager notificationManager )
    {
        String delegate = "com.google.android.gms";
        // Names the Google Play services package as the app that may post notifications on this
        // app's behalf.
        notificationManager.setNotificationDelegate( delegate );
    }

    public static boolean isColorStateListDrawable( Drawable drawable )
    {
        return drawable instanceof ColorStateListDrawable;
    }

    public static void clearNotificationDelegate( NotificationManager notificationManager )
    {
        // Passing null removes any delegate that was set before.
        notificationManager.setNotificationDelegate( null );
    }

}
