/*
 * Exposure-template screen that turns an exposure value into luminance. ExposureActivity drives
 * the screen: setupInput labels the main field and picks the luminance constant, and
 * calculateResult combines the main field, the ISO and that constant into a string with the
 * candela per square metre unit. Views are looked up through a per-instance cache so repeated
 * calculations reuse earlier lookups.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.view.View;
import android.widget.EditText;

import common.lib.utils.EditTextParser;
import common.lib.utils.MyMath;
import common.lib.calc.templates.ExposureActivity;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.HashMap;

public final class ActivityExposureToLuminance extends ExposureActivity {

    @Override
    public void setupInput() {
        setExposureInputLabels();
        setupLuminanceConstant();
    }

    @Override
    public String calculateResult() throws ParametroNonValidoException {
        // The exposure value is not range-checked; negative values give results below the constant
        // divided by ISO.
        double esposizione = EditTextParser.getDoubleValue((EditText) findCachedViewById(R.id.main_input_edittext));
        int iso = getIso();
        double costante = getConstant();

        if (iso <= 0)
            throw new ParametroNonValidoException(iso, R.string.iso);

        // The constant is checked to be positive so the result keeps a meaningful sign.
        if (costante <= 0)
            throw new ParametroNonValidoException(costante, R.string.exposure_luminance_constant_name);

        // Example: exposure 10, constant 12.5, ISO 100 gives 1024 × 12.5 / 100 = 128 cd/m², shown
        // to three decimals.
        double luminanza = Math.pow(2, esposizione) * costante / iso;

        return String.format("%s %s",
                MyMath.doubleToString(luminanza, 3),
                getString(R.string.unit_candela_m2));
    }

    @Override
    public View findCachedViewById(int i) {
        // Created on first use.
        if (viewCache == null)
            viewCache = new HashMap<>();

        View result;
        View cachedView = (View) viewCache.get(i);
        // An id that findViewById cannot resolve is stored as null, so it is looked up again on
        // every call.
        if (cachedView == null) {
            result = this.findViewById(i);
            viewCache.put(i, result);
        } else
            result = cachedView;

        return result;
    }

    /**
     * Raw map from Integer view id to its View, filled lazily by findCachedViewById.
     */
    public HashMap viewCache;
}
