/*
 * Pairs a screen's Lifecycle with its Activity in two final fields, which the constructor sets
 * once and nothing changes afterwards.
 */
package i7;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;

/**
 * The screen whose window layout (folding state) LifecycleLayoutStarter follows: its lifecycle
 * and the activity itself.
 */
public final class m {
    public final Lifecycle b;
    public final Activity c;

    public m(Lifecycle b, Activity c) {
        this.b = b;
        this.c = c;
    }
}
