/*
 * Computes a photographic exposure value from a measured luminance, using the ISO and exposure
 * constant that ExposureActivity supplies. initViews labels the main input as luminance in cd/m²
 * and then hands the shared setup to initCommonViews. calculateExposure returns the formatted
 * value, or throws for the first input that is not positive.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import core.shared.lighting.conversion.ExposureActivity;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ActivityLuminanceToExposure extends ExposureActivity {

    /**
     * Maps view ids to views; it is created on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A stored null counts the same as no entry, so an id with no matching view is searched
        // again on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void initViews() {
        TextView textView = (TextView) findCachedViewById(R.id.main_input_textview);
        // The text is the luminance label followed by the colon string.
        String format = String.format("%s%s", Arrays.copyOf(new Object[]{getString(R.string.luminanza), getString(R.string.punt_colon)}, 2));
        textView.setText(format);
        ((TextView) findCachedViewById(R.id.umisura_main_input_textview)).setText(R.string.unit_candela_m2);
        initCommonViews();
    }

    @Override
    public String calculateExposure() throws ParametroNonValidoException {
        EditText editText = (EditText) findCachedViewById(R.id.main_input_edittext);
        double parseValue = EditTextParser.parseValue(editText);
        int iso = getIso();
        double exposureConstant = getExposureConstant();
        // Inputs are checked in the order luminance, ISO, constant, and only the first failure is
        // reported; each exception carries the rejected value and the string resource that names
        // it.
        if (parseValue <= 0) {
            throw new ParametroNonValidoException(Double.valueOf(parseValue), R.string.luminanza);
        } else if (iso <= 0) {
            throw new ParametroNonValidoException(Integer.valueOf(iso), R.string.iso);
        } else if (exposureConstant > 0) {
            // base-2 logarithm of luminance * ISO / constant
            String format = NumberFormatter.format(Math.log((parseValue * ((double) iso)) / exposureConstant) / g.l.a.a, 2);
            // For example, 100 cd/m² at ISO 100 with a constant of 12.5 gives a ratio of 800,
            // whose logarithm is formatted with precision 2.
            return format;
        } else {
            throw new ParametroNonValidoException(Double.valueOf(exposureConstant), R.string.exposure_luminance_constant_name);
        }
    }
}
