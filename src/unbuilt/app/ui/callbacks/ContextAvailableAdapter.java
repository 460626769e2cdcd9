/*
 * Forwards the context-available callback to a static handler picked by index. Index 0 goes to
 * ComponentActivity.b. Any other index casts the activity to FragmentActivity, so such adapters
 * must wrap a FragmentActivity.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableAdapter implements OnContextAvailableListener {

    public final int index;
    public final ComponentActivity activity;

    public ContextAvailableAdapter(ComponentActivity componentActivity, int i) {
        this.index = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Index 0 works with any ComponentActivity, and other indexes throw ClassCastException
        // unless the activity is a FragmentActivity.
        switch (index) {
            case 0:
                ComponentActivity.b(activity, context);
                return;
            default:
                FragmentActivity.g((FragmentActivity) activity, context);
                return;
        }
    }
}
