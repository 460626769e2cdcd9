/*
 * Runnable whose run calls one of two static FirebaseMessaging methods on the stored instance.
 * Kind 0 calls b, and any other kind calls f.
 */
package app.compat;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTask implements Runnable
{

    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingTask( FirebaseMessaging messaging, int kind )
    {
        this.kind = kind;
        this.messaging = messaging;
    }

    @Override
    public final void run()
    {
        // Any value other than 0 falls into the default branch.
        switch ( this.kind )
        {
            case 0:
                FirebaseMessaging.b( this.messaging );
                break;
            default:
                FirebaseMessaging.f( this.messaging );
                break;
        }
    }

}
