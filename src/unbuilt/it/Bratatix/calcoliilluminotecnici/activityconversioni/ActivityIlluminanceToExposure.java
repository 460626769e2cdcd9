/*
 * Exposure-template screen that computes an exposure value from illuminance, the inverse of the
 * exposure-to-illuminance formula. setupInput relabels the main field as illuminance in lux and
 * picks the illuminance constant; calculateResult checks that illuminance, ISO and constant are
 * all positive and returns the base-2 logarithm of their combination. Views are looked up through
 * a per-instance cache.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import common.lib.utils.EditTextParser;
import common.lib.utils.MyMath;
import common.lib.calc.templates.ExposureActivity;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.HashMap;

public final class ActivityIlluminanceToExposure extends ExposureActivity {

    @Override
    public void setupInput() {
        ((TextView) findCachedViewById(R.id.main_input_textview)).setText(R.string.illuminamento2);
        ((TextView) findCachedViewById(R.id.umisura_main_input_textview)).setText(R.string.unit_lux);
        setupIlluminanceConstant();
    }

    @Override
    public String calculateResult() throws ParametroNonValidoException {
        double illuminamento = EditTextParser.getDoubleValue((EditText) findCachedViewById(R.id.main_input_edittext));
        int iso = getIso();
        double costante = getConstant();

        // Illuminance must be positive here, unlike the exposure input on the reverse screens,
        // because it becomes the argument of a logarithm.
        if (illuminamento <= 0)
            throw new ParametroNonValidoException(illuminamento, R.string.illuminamento2);

        if (iso <= 0)
            throw new ParametroNonValidoException(iso, R.string.iso);

        // With all three inputs positive, the logarithm argument is always positive.
        if (costante <= 0)
            throw new ParametroNonValidoException(costante, R.string.exposure_illuminance_constant_name);

        // log2
        double exposure = Math.log(illuminamento * iso / costante) / Math.log(2.0);
        // The result has no unit. Example: 2560 lux, ISO 100, constant 250 gives log2(1024) = 10,
        // shown as a two-decimal value.
        return MyMath.doubleToString(exposure, 2);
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
