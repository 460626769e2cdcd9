/*
 * Fragment base class offering helpers to its subclasses: setting keyboard action buttons on a
 * group of text fields, reading the default shared preferences, hiding the soft keyboard through a
 * hosting BaseActivity, and showing a message dialog from string resources. The helpers share no
 * state.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import lib.common.utils.DeviceUtils;
import lib.common.utils.helpers.DialogUtils;
import lib.common.utils.ui.BaseActivity;

import java.util.Arrays;

public class MyFragment extends Fragment {
    // 5 = IME_ACTION_NEXT, 6 = IME_ACTION_DONE; the last field always gets DONE
    public final void configureImeOptions(EditText... editTexts) {
        EditText[] editTexts2 = (EditText[]) Arrays.copyOf(editTexts, editTexts.length);
        // Orientation and device type are read from the first field, so calling with no fields
        // throws ArrayIndexOutOfBoundsException.
        Context context = editTexts2[0].getContext();
        // Configuration orientation 2 is landscape.
        boolean horizontalOrientation = context.getResources().getConfiguration().orientation == 2;
        // Portrait, or any tablet, gives NEXT on every field so the keyboard steps through them;
        // only a landscape phone gives DONE on every field.
        if (!horizontalOrientation || DeviceUtils.isTablet(context)) {
            for (EditText editText : editTexts2) {
                editText.setImeOptions(5);
            }
        } else {
            for (EditText editText : editTexts2) {
                editText.setImeOptions(6);
            }
        }
        // The original array holds the same EditText objects as the copy, so this sets DONE on the
        // final field in both branches.
        editTexts[editTexts.length - 1].setImeOptions(6);
    }

    public final SharedPreferences getDefaultPreferences() {
        // requireContext throws IllegalStateException when the fragment is not attached.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        return defaultSharedPreferences;
    }

    /**
     * Returns null when there is no host activity or it is not a BaseActivity, and Unit otherwise,
     * so callers can tell whether hiding was attempted.
     */
    public final Unit hideKeyboard() {
        FragmentActivity fragmentActivity = getActivity();
        BaseActivity activity = null;
        if (fragmentActivity instanceof BaseActivity) {
            activity = (BaseActivity) fragmentActivity;
        }
        if (activity == null) {
            return null;
        }
        activity.nascondiTastiera(activity.getCurrentFocus());
        return Unit.INSTANCE;
    }

    public final void showAlert(int resIdTitle, int resIdMessage) {
        // getString below also needs an attached fragment, so whenever the dialog call is reached,
        // this context is non-null.
        Context context = getContext();
        String string = getString(resIdTitle);
        String string2 = getString(resIdMessage);
        DialogUtils.showMessageDialog(context, string, string2);
    }
}
