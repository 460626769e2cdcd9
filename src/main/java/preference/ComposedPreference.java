/*
 * Base for preference rows that show a boolean through a CompoundButton supplied by the subclass.
 * When attached to a window, it reads the boolean stored under getKeyPreference() from getPrefs(),
 * falling back to defaultChecked. It then posts a DeferredUpdater that sets the button's checked
 * state and installs clickListener.
 */
package preference;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;

import app.listeners.CaseClickListener;

public abstract class ComposedPreference extends KeyedPreference {
    public final CaseClickListener clickListener = new CaseClickListener(this, 28);
    public boolean defaultChecked;

    public abstract CompoundButton getCompoundButton();

    public ComposedPreference(ActivityImpostazioni context, String keyPreference, String summary) {
        super(context, keyPreference, summary);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean checked = getPrefs().getBoolean(getKeyPreference(), this.defaultChecked);
        // Runs the update as a later main-looper message, after this attach call has returned.
        new Handler(Looper.getMainLooper()).post(new DeferredUpdater(this, 0, checked));
    }

    public final PreferenceListener getListener() {
        return null;
    }

    public final void setListener(PreferenceListener interfaccia) {
    }

    /**
     * Only affects the fallback read at the next attach, so set it before the view is attached.
     */
    public final void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }
}
