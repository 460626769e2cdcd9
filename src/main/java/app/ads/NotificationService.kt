/*
 * Turns incoming Firebase messages that carry a notification payload into a status-bar
 * notification on a fixed channel. An optional data value under the key azione picks what a tap
 * does. billing_page opens ActivityMain and asks it to show the offer dialog. Any other value
 * leaves the notification without a tap action.
 */
package app.ads

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain

class NotificationService : FirebaseMessagingService() {

    companion object {
        /**
         * A single fixed id means each new notification replaces the one still shown.
         */
        private const val NOTIFICATION_ID = 122
        private const val DEFAULT_CHANNEL_ID = "firebase_cm_channel_id"
    }

    final override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // azione stays null when the data map is empty or lacks the key.
        val azione = if (remoteMessage.data.isNotEmpty() && remoteMessage.data.containsKey("azione"))
            remoteMessage.data["azione"]
        else
            null

        // Data-only messages end here without showing anything.
        remoteMessage.notification?.let {
            val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID).apply {
                setSmallIcon(R.drawable.ic_status_bar)
                setContentTitle(it.title)
                setContentText(it.body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
            }

            //data: Azioni da svolgere in seguito alla ricezione della notifica
            var intent: Intent? = null
            // The comparison ignores case and is false for a null azione, so BILLING_PAGE also
            // matches.
            if("billing_page".equals(azione, ignoreCase = true)){
                intent = Intent(this, ActivityMain::class.java).apply {
                    putExtra("MOSTRA_DIALOG_OFFERTA", true)
                }
            }

            intent?.let {
                // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 0, so
                // the new extras are used.
                val pendingIntent = PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                notificationBuilder.setContentIntent(pendingIntent)
            }

            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification: Notification = notificationBuilder.build()
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

}
