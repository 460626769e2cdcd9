/*
 * Runnable that runs one of three startup calls on a stored Context, chosen by selector: 0 calls
 * AppCompatDelegate.a, 1 calls ProfileInstallerInitializer.c, and any other value calls
 * ProfileInstallerInitializer.b.
 */
package startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class InitTask implements Runnable {
    public final Context context;
    public final int selector;

    public InitTask(Context context, int selector) {
        this.selector = selector;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (selector) {
            case 0:
                AppCompatDelegate.a(this.context);
                return;
            case 1:
                ProfileInstallerInitializer.c(this.context);
                return;
            // Every selector except 0 and 1, including negative ones, ends up here.
            default:
                ProfileInstallerInitializer.b(this.context);
                return;
        }
    }
}
