/*
 * Handles taps on an update notification. It reads a notification id, an action code and a wrapped
 * store intent from the broadcast extras, may open the store page, and then dismisses the
 * notification. Code 1 launches the wrapped intent unless resolvesToOwnPackage finds it targets
 * this app's own package.
 */
package it.Bratatix.androidutils.notificaaggiornamenti;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import toasts.ToastUtils;

/**
 * Classe che si occupa di eseguire delle azioni quando l'utente clicca su un elemento di questa notifica
 */
public class NotificationUpdateCancelReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		int notificationId = bundle.getInt("notification_id", -1);
		int azione = bundle.getInt("azione", -1);
		Intent appStoreIntent = (Intent) bundle.get(Intent.EXTRA_INTENT);
		
		// When the action extra is absent it reads as -1, and the code goes straight to cancelling
		// the notification. An unknown code throws before the cancel is reached.
		if( azione != -1 ) {
			switch(azione) {
				case 0:
					//Non fare nulla
					break;
				case 1:
					//Apri la pagina dello store
					appStoreIntent.setSelector(null);
					// A receiver's context is not an activity, so starting an activity from it
					// needs a new task.
					appStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						if( !resolvesToOwnPackage(context, appStoreIntent) ) {
							context.startActivity(appStoreIntent);
						}
					} catch(ActivityNotFoundException e) {
						ToastUtils.makeText(context, "Market not found!", Toast.LENGTH_LONG).show();
					}
						
					// Collapses the notification shade so the opened store page is not hidden
					// behind it.
					context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
					break;
				default:
					throw new IllegalArgumentException("Azione non gestita dal NotificationUpdateCancelReceiver: " + azione);
			}
		}
		
		NotificationManager notifyMgrMessaggio = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		notifyMgrMessaggio.cancel(notificationId);
	}
	
	/**
	 * Returns true when the intent's explicit package, its explicit component or the activity it
	 * resolves to belongs to this app. A null resolution counts as not belonging to this app.
	 */
	private static boolean resolvesToOwnPackage(Context context, Intent intent) {
		String ownPackage = context.getPackageName();
		if( ownPackage.equals(intent.getPackage()) ) {
			return true;
		}
		ComponentName component = intent.getComponent();
		if( component != null && ownPackage.equals(component.getPackageName()) ) {
			return true;
		}
		ComponentName resolved = intent.resolveActivity(context.getPackageManager());
		return resolved != null && ownPackage.equals(resolved.getPackageName());
	}

}
