/*
 * Returns true, so every long press on the view counts as handled.
 */
package app.ui3;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener
{

    @Override
    public final boolean onLongClick( View view )
    {
        return true;
    }

}
