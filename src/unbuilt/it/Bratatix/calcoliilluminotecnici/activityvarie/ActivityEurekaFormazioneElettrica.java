/*
 * Starts another app by package name, or opens its page on the Google store if that fails, then
 * finishes without showing a screen.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import lib.shared.base.Store;
import lib.shared.common.StoreLauncher;
import lib.shared.common.activity.GeneralActivity;

public class ActivityEurekaFormazioneElettrica extends GeneralActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager pm = getPackageManager();
		boolean appInstallata = false;
		try {
			Intent intent = pm.getLaunchIntentForPackage("com.example.videocorsi");
			// The two flags are distinct bits, so adding them is the same as OR-ing them: the
			// target starts in a new task, and any existing task is cleared.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			appInstallata = true;
		}
		catch (Exception e) {
			// app non installata: si apre la pagina dello store
		}

		if(appInstallata) {
			finish();
		} else {
			StoreLauncher bb = new StoreLauncher(this, Store.Kind.GOOGLE);
			bb.openAppPage("com.example.videocorsi");
			finish();
		}
	}

}
