package preference;

import android.view.View;

public final class DeferredUpdater implements Runnable {
    public final int kind;
    public final View view;
    public final boolean value;

    public DeferredUpdater(View view, int kind, boolean value) {
        this.kind = kind;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        // kind 0 needs view to be a ComposedPreference. (Another kind was a lambda of Material's
        // internal ViewUtils that R8 had merged in; that library code is not part of it here.)
        switch (kind) {
            case 0:
                // Throws ClassCastException if kind 0 is paired with any other view type.
                ComposedPreference preference = (ComposedPreference) this.view;
                boolean checked = this.value;
                preference.getCompoundButton().setChecked(checked);
                preference.getCompoundButton().setOnClickListener(preference.clickListener);
                return;
            default:
                throw new IllegalArgumentException("DeferredUpdater kind not handled: " + kind);
        }
    }
}
