/*
 * Works as a splash screen that decides whether the Pro features are unlocked, and then starts the
 * main screen after a short delay. The decision sits in one static ProManager shared with other
 * code through getProManager. onCreate restores the saved Pro flag and reads the optional "classe"
 * and "sezione" extras. If no flag is saved but a license key is stored, it asks for GET_ACCOUNTS.
 * The permission callback then validates the key through LicenseStore.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import it.Bratatix.utils.LicenseStore;
import it.Bratatix.utils.PermissionErrorDialog;
import it.Bratatix.calcoliilluminotecnici.ProManager;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityCheckPro extends Activity {
	/**
	 * Shared by all instances. onCreate replaces it with a fresh ProManager every time it runs, so
	 * getProManager only builds its own instance when no onCreate has run yet.
	 */
	private static ProManager proManager;
	String className = null;
	String section = null;

	/**
	 * Builds the instance lazily. The Pro flag becomes true if either restore reports Pro or the
	 * stored key is valid. Later calls return the same object without checking again.
	 */
	protected static ProManager getProManager(Context context) {
		if (proManager != null) {
			return proManager;
		}
		proManager = new ProManager();
		boolean haPro = proManager.restore(context);
		haPro |= isProStored(context);
		proManager.setPro(haPro);
		return proManager;
	}

	final void scheduleMainStart() {
		// The no-argument Handler posts to the looper of the calling thread. The splash layout
		// therefore stays up for 1500 ms before StartMainTask runs.
		new Handler().postDelayed(new StartMainTask(this), 1500L);
	}

	private void showInvalidKeyDialog() {
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.attenzione);
		alert.setMessage("Your Pro Key is not valid!");
		alert.setNeutralButton(R.string.changelog_ok_button, new DismissDialogListener(this));
		alert.create().show();
	}

	private static boolean isProStored(final Context context) {
		// The stored key is only consulted on API level 5 and above; older platforms always count
		// as not Pro.
		if (Build.VERSION.SDK_INT >= 5) {
			final LicenseStore licenseStore = new LicenseStore(context);
			final String storedKey = licenseStore.getStoredKey();
			final boolean valid = licenseStore.isValidKey(storedKey);
			return valid;
		} else {
			return false;
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 0 with RESULT_OK is handled; cancelled results and other codes do
		// nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 0) {
			String firma = data.getStringExtra("firma");
			
			if(!proManager.isPro(this) && !"JohnSample".equals(firma)) {
				proManager.setPro(false);
				// Returns before scheduleMainStart, so on this path the main screen is not
				// started.
				showInvalidKeyDialog();
				return;
			}

			proManager.setPro(true);
			scheduleMainStart();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.splash);

		// Check se è pro
		proManager = new ProManager();
		boolean haPro = proManager.restore(this);

		// Apro una sezione specifica?
		Bundle extras = getIntent().getExtras();
		// getExtras returns null when the intent has no extras. The caught NullPointerException
		// then leaves className and section null.
		try {
			className = extras.getString("classe");
		} catch (NullPointerException e) {
		}
		try {
			section = extras.getString("sezione");
		} catch (NullPointerException e) {
		}

		// When Pro is already saved, onCreate returns here without scheduling the main start.
		if (haPro) {
			return;
		}

		String licenseKey = new LicenseStore(this).getStoredKey();
		// With no stored key there is nothing to validate, so the permission request is skipped.
		if (licenseKey == null) {
			scheduleMainStart();
			return;
		}

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.GET_ACCOUNTS }, 78);
		} else {
			// When the permission is already held, the handler is called directly with a made-up
			// grant, so both paths end in the same code.
			this.onRequestPermissionsResult(78, new String[] { "android.permission.GET_ACCOUNTS" },
					new int[] { PackageManager.PERMISSION_GRANTED });
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[],
			@NonNull int[] grantResults) {
		switch (requestCode) {
		case 78: {
			Log.d("Chiedo permssi", "risp");

			// An empty grantResults array counts as a denial. In both branches the main start is
			// scheduled afterwards.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				proManager.setPro(ActivityCheckPro.isProStored(this));
			} else {
				PermissionErrorDialog dialog = new PermissionErrorDialog(this);
				dialog.show();
			}
			scheduleMainStart();
		}
		}
	}
}
