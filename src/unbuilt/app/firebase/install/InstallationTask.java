/*
 * A Runnable that calls one of two static FirebaseInstallations methods with the stored instance
 * and flag. Kind 0 selects a, and any other kind selects b.
 */
package app.firebase.install;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Runnable that runs one of the installations' tasks with a flag.
 */
public final class InstallationTask implements Runnable {
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean refresh;

    public InstallationTask(FirebaseInstallations firebaseInstallations, boolean bl, int value2) {
        this.kind = value2;
        this.installations = firebaseInstallations;
        this.refresh = bl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseInstallations.a(this.installations, this.refresh);
                break;
            default:
                FirebaseInstallations.b(this.installations, this.refresh);
        }
    }
}
