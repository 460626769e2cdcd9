/*
 * Consumer that routes each accepted value to one of four FragmentManager static calls on the
 * stored manager, chosen by kind. Kind 0 sends a Configuration to e, 1 an Integer to a, 2 a
 * MultiWindowModeChangedInfo to d, and any other kind a PictureInPictureModeChangedInfo to c.
 */
package ui.fragments;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerConsumer implements Consumer {
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerConsumer(FragmentManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                FragmentManager.e(manager, (Configuration) value);
                return;
            case 1:
                FragmentManager.a(manager, (Integer) value);
                return;
            case 2:
                FragmentManager.d(manager, (MultiWindowModeChangedInfo) value);
                return;
            // Every kind above 2, or negative, lands here, so the value must be a
            // PictureInPictureModeChangedInfo or the cast throws ClassCastException; null passes
            // the cast.
            default:
                FragmentManager.c(manager, (PictureInPictureModeChangedInfo) value);
                return;
        }
    }
}
