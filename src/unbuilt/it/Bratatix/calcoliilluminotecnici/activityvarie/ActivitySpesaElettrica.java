/*
 * Starts another app by package name, or opens its store page if that fails, then finishes without
 * showing a screen.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import lib.shared.common.StoreLauncher;
import lib.shared.common.activity.GeneralActivity;

public class ActivitySpesaElettrica extends GeneralActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager pm = getPackageManager();
		boolean appInstallata = false;
		try {
			Intent intent = pm.getLaunchIntentForPackage("com.example.spesaelettrica");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			// This is set only after startActivity returns, so an exception from the launch itself
			// also leads to the store page.
			appInstallata = true;
		}
		catch (Exception e) {
			// app non installata: si apre la pagina dello store
		}

		if(appInstallata) {
			finish();
		} else {
			StoreLauncher bb = new StoreLauncher(this);
			bb.openAppPage("com.example.spesaelettrica");
			finish();
		}
	}

}
