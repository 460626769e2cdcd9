/*
 * A lifecycle observer that sends each state change, with its owner and event, to one of three
 * static handlers. The index fixed at construction picks the handler. Indexes 0 and 1 require
 * target to be a ComponentActivity. Every other index requires a SavedStateRegistry.
 */
package app.ui.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class ActivityLifecycleAdapter implements LifecycleEventObserver {

    public final int index;
    public final Object target;

    public ActivityLifecycleAdapter(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // A target of the wrong type for its index fails here with a ClassCastException on the
        // first event.
        switch (index) {
            case 0:
                ComponentActivity.d((ComponentActivity) target, lifecycleOwner, event);
                return;
            case 1:
                ComponentActivity.e((ComponentActivity) target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistry.a((SavedStateRegistry) target, lifecycleOwner, event);
                return;
        }
    }
}
