/*
 * A lifecycle observer that forwards each state change with two stored objects to a static handler
 * chosen by index. Index 0 needs an OnBackPressedDispatcher and a ComponentActivity. Any other
 * index needs a MenuHostHelper and a MenuProvider.
 */
package app.ui.callbacks;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuLifecycleAdapter implements LifecycleEventObserver {

    public final int index;
    public final Object first;
    public final Object second;

    public MenuLifecycleAdapter(int i, Object first, Object second) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The order of first and second matters, because each case casts them to different types.
        switch (index) {
            case 0:
                ComponentActivity.a((OnBackPressedDispatcher) first, (ComponentActivity) second, lifecycleOwner, event);
                return;
            default:
                MenuHostHelper.b((MenuHostHelper) first, (MenuProvider) second, lifecycleOwner, event);
                return;
        }
    }
}
