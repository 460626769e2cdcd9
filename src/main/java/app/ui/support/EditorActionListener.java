package app.ui.support;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Moves the focus to the next field on the "next" editor action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final EditText nextField;

  public EditorActionListener(EditText nextField) {
    this.nextField = nextField;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    // 5 is the "next" action, 6 the "done" action
    if (actionId == 5) {
      nextField.requestFocus();
      return true;
    }
    // The done action is passed on to default handling; any other action is consumed.
    return actionId != 6;
  }
}
