/*
 * Builds the fragment for a CalculatorItem by instantiating its fragmentClass reflectively and
 * passing the item itself as the fragment's argument under "BUNDLE_KEY_ELEMENT". A null item or a
 * null fragmentClass yields null instead of a fragment.
 */
package app.menu2;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.list.CalculatorItem;

import kotlin.Pair;

public final class FormulaFragmentFactory {
    public static Fragment createFragment(CalculatorItem calculatorItem) {
        try {
            Class cls;
            Fragment newInstance;
            if (calculatorItem != null && (cls = calculatorItem.fragmentClass) != null) {
                // The class needs an accessible no-argument constructor, and its checked
                // reflection exceptions reach the caller unchanged through the catch below.
                newInstance = (Fragment) cls.newInstance();
            } else {
                newInstance = null;
            }
            if (newInstance != null) {
                newInstance.setArguments(BundleKt.bundleOf(new Pair<>("BUNDLE_KEY_ELEMENT", calculatorItem)));
            }
            return newInstance;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows the reflection exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
