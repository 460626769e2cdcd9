/*
 * Final Dialog subclass that only passes its context to the Dialog constructor.
 */
package ui;

import android.app.Dialog;
import android.content.Context;

public final class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
