/*
 * Consumer that forwards each accepted value to one of two FragmentActivity static calls on the
 * stored activity. Which call runs is chosen by kind.
 */
package ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 casts the value to Configuration and calls h; any other kind casts to Intent and
        // calls j, so a mismatched value throws ClassCastException.
        switch (kind) {
            case 0:
                FragmentActivity.h(activity, (Configuration) value);
                return;
            default:
                FragmentActivity.j(activity, (Intent) value);
                return;
        }
    }
}
