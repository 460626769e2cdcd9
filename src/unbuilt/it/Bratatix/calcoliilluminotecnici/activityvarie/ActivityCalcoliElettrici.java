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

public class ActivityCalcoliElettrici extends GeneralActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PackageManager pm = getPackageManager();
		boolean appInstallata = false;
		try {
			// A missing package or launcher gives a null intent, so setFlags throws and the catch
			// sends control to the store path.
			Intent intent = pm.getLaunchIntentForPackage("com.example.calcolielettrici");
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
			StoreLauncher bb = new StoreLauncher(this);
			bb.openAppPage("com.example.calcolielettrici");
			finish();
		}
	}

}
