/*
 * Sends the user to the Google Play page of a companion app, unless a package with that name is
 * already installed. Both branches call finish immediately, so the activity never sets a layout of
 * its own.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;

import it.Bratatix.androidutils.AppInstallChecker;
import it.Bratatix.androidutils.Store;
import it.Bratatix.calcoliilluminotecnici.ProAppLinks;

/**
 * Activity che apre la versiona FORMAZIONE ELETTRICA (Eureka) di Google Play
 *
 */
public class ActivityEurekaFormazioneElettrica extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppInstallChecker appInstallChecker = new AppInstallChecker(this);
        // The same package name drives both the install check and the store link, so the two must
        // be changed together.
        if (appInstallChecker.isInstalled("com.example.videocorsiEureka")) {
            finish(); // applicazione già installata
        } else {
            ProAppLinks proAppLinks = new ProAppLinks(this, Store.Type.GOOGLE);
            proAppLinks.openProApp("com.example.videocorsiEureka");
            finish();
        }
    }
}
