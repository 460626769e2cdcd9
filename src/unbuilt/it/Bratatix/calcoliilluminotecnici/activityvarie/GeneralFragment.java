/*
 * Base class for these fragments. It logs each attach to Crashlytics with the subclass name, calls
 * releaseResources after the view is destroyed, and reports whether the pro purchase is active.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import common.android.app.BillingManager;

public class GeneralFragment extends Fragment {

    // Chiamato in onDestroyView, le sottoclassi liberano qui le proprie risorse
    public void releaseResources() {}

    public final boolean isPro() {
        boolean pro;
        // A detached fragment has no activity, so isPro reports false without asking
        // BillingManager.
        if (getActivity() != null) {
            BillingManager.Companion companion = BillingManager.Companion;
            FragmentActivity activity = getActivity();
            pro = companion.getInstance(activity).isPro();
        } else {
            pro = false;
        }

        return pro;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getSimpleName gives the subclass name, so attaching FragmentAbout logs "Fragment:
        // FragmentAbout".
        FirebaseCrashlytics.getInstance().log("Fragment: " + this.getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.releaseResources();
    }
}
