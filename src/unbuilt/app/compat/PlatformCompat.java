/*
 * Static wrappers over platform calls with no state of their own. They look up notification
 * channels by id, convert a File to a Path, create directories, register broadcast receivers with
 * a flags int, and test whether a Drawable is an adaptive icon.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import z0.AppBroadcastReceiver;

public abstract class PlatformCompat
{
    public static NotificationChannel getFallbackChannel( NotificationManager manager )
    {
        // The channel id is fixed. getNotificationChannel returns null when no channel with that
        // id exists.
        String name = "fcm_fallback_notification_channel";
        return manager.getNotificationChannel( name );
    }

    public static NotificationChannel getChannel( NotificationManager manager, String id )
    {
        return manager.getNotificationChannel( id );
    }

    public static Path toNioPath( File file )
    {
        return file.toPath();
    }

    /**
     * The int goes to the flags parameter. Broadcasts are only delivered from senders holding the
     * billing library permission. A null scheduler runs onReceive on the main thread.
     */
    public static void registerReceiverWithPermission( Context receiver, BroadcastReceiver broadcastReceiver, IntentFilter intent, int permission )
    {
        String billingPermission = "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST";
        receiver.registerReceiver( broadcastReceiver, intent, billingPermission, null, permission );
    }

    public static void registerReceiver( Context receiver, AppBroadcastReceiver broadcastReceiver, IntentFilter intent, int permission )
    {
        // The int is passed as the registration flags.
        receiver.registerReceiver( broadcastReceiver, intent, permission );
    }

    public static void createDirectories( Path path, FileAttribute[] attrs )
       throws IOException
    {
        // Creates any missing parent directories and does not fail when the directory already
        // exists. It throws IOException if creation fails, including when a non-directory file is
        // already at the path.
        Files.createDirectories( path, attrs );
    }

    public static boolean isAdaptiveIcon( Drawable drawable )
    {
        return drawable instanceof AdaptiveIconDrawable;
    }
}
