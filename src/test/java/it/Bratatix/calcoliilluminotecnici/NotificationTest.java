/*
 * Feeds messages straight to NotificationService, reads back what it posted, then starts the
 * activities a tap would start. The first test follows a notification's content intent into
 * ActivityMain and reads the offer dialog. The second checks the cases that must not offer (a
 * message without a notification payload, another action, a paid user) and the launcher route
 * through ActivitySplash with the action as an extra.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import app.ads.NotificationService;
import com.google.firebase.messaging.RemoteMessage;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivitySplash;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Push messages (Firebase Cloud Messaging) with azione=billing_page: the notification's tap shows the Pro offer. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @After
    public void resetBilling() {
        ProgramDriver.resetStandIns();
    }

    @Test
    public void offerMessagePostsANotificationWhoseTapShowsTheOffer() {
        ProgramDriver.start();
        // The action is written with capitals here and still leads to the offer, so the comparison
        // ignores letter case.
        Notification posted = receive(true, "Billing_Page");
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, tap).setup().visible().get();
        ProgramDriver.idle();
        System.out.println("Notification " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + " opens " + tap.getComponent().getShortClassName()
                + ", which shows: " + ProgramDriver.dialogMessage());
        assertEquals("Offerta", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(main.getString(R.string.offerta_pro_descrizione), ProgramDriver.dialogMessage());
    }

    /** Data-only or other actions open nothing; the tray's tap (app in background) opens the offer through the launcher; Pro gets no offer. */
    @Test
    public void onlyAnOfferMessageToAFreeUserOpensTheOffer() {
        ProgramDriver.start();
        // A data-only message posts nothing under the id that receive reads.
        assertNull(receive(false, "billing_page"));
        // Another action still posts a notification, but one that opens nothing when tapped.
        assertNull(receive(true, "news").contentIntent);

        Context app = RuntimeEnvironment.getApplication();
        ProgramDriver.startAsIs(new Intent(app, ActivitySplash.class).putExtra("azione", "billing_page"));
        assertEquals(app.getString(R.string.offerta_pro_descrizione), ProgramDriver.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        Intent tap = shadowOf(receive(true, "billing_page").contentIntent).getSavedIntent();
        // The tap intent is taken before the paid start, so only the plan differs when it is
        // opened.
        ProgramDriver.startPaid();
        Robolectric.buildActivity(ActivityMain.class, tap).setup().visible().get();
        ProgramDriver.idle();
        assertNotEquals(app.getString(R.string.offerta_pro_descrizione), ProgramDriver.dialogMessage()); // at most the changelog
    }

    /** Delivers a message (with or without a notification payload) to the app's messaging service; returns what it posted, or null. */
    private static Notification receive(boolean withNotification, String azione) {
        Bundle data = new Bundle();
        if (withNotification) {
            // These keys are how the messaging library finds a notification payload inside the
            // data bundle, so the RemoteMessage carries a title and body.
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.title", "Offerta");
            data.putString("gcm.n.body", "Pro a metà prezzo");
        }
        data.putString("azione", azione);
        NotificationService service = Robolectric.setupService(NotificationService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first means the lookup below returns only what this delivery posted.
        manager.cancelAll();
        // Called directly rather than through the messaging library's delivery, so only the
        // service's own handling is exercised.
        service.onMessageReceived(new RemoteMessage(data));
        return shadowOf(manager).getNotification(122);
    }
}
