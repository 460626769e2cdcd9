/*
 * Converts one luminance value into all eight supported units at once. The title, input field,
 * unit spinner, calculate button, result view and scroll view come from ConverterActivity;
 * onCreate fills in the title and the unit list and attaches the click handler. On each click, the
 * selected spinner position decides which LuminanceValues field receives the parsed number, and
 * convert() runs before all eight fields are read back. showResults then lists the formatted
 * values beside their unit labels, so the spinner list, the position chain and the two arrays
 * passed to showResults must keep the same unit order.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import core.shared.lighting.calc.LuminanceValues;
import core.shared.lighting.conversion.ConverterActivity;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;
import core.shared.util.ResultPresenter;
import core.shared.util.StringResources;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuminanceConverter extends ConverterActivity {
    public ResultPresenter resultHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupAdView(getConfig().adView);
        // The title is the luminance label followed by the colon string.
        TextView textView = this.titleTextView;
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.luminanza));
        sb.append(getString(R.string.punt_colon));
        textView.setText(sb.toString());
        // Positions 0 to 7 are cd/m², cd/cm², cd/ft², cd/in², stilb, nit, lambert and footlambert,
        // in that order.
        setupSpinner(this.unitSpinner, new int[]{R.string.unit_candela_m2, R.string.unit_candela_cm2, R.string.unit_candela_ft2, R.string.unit_candela_in2, R.string.unit_stilb, R.string.unit_nit, R.string.unit_lambert, R.string.unit_footlambert});
        this.resultHelper = new ResultPresenter(this.resultTextView);
        // The result area starts collapsed until a conversion succeeds.
        this.resultHelper.collapseResult();
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLuminanceConverter.this.clearErrors();
                // If hasErrors still reports errors after clearing, they are all shown and the
                // conversion stops.
                if (ActivityLuminanceConverter.this.hasErrors()) {
                    ActivityLuminanceConverter.this.showAllErrors();
                    return;
                }
                try {
                    // A new LuminanceValues is made on each click, so nothing from an earlier
                    // conversion carries over.
                    LuminanceValues luminanceValues = new LuminanceValues();
                    double parse = EditTextParser.parse(ActivityLuminanceConverter.this.inputEditText);
                    int selectedItemPosition = ActivityLuminanceConverter.this.unitSpinner.getSelectedItemPosition();
                    if (selectedItemPosition == 0) {
                        luminanceValues.candelaPerM2 = parse;
                    } else if (selectedItemPosition == 1) {
                        luminanceValues.candelaPerCm2 = parse;
                    } else if (selectedItemPosition == 2) {
                        luminanceValues.candelaPerFt2 = parse;
                    } else if (selectedItemPosition == 3) {
                        luminanceValues.candelaPerIn2 = parse;
                    } else if (selectedItemPosition == 4) {
                        luminanceValues.stilb = parse;
                    } else if (selectedItemPosition == 5) {
                        luminanceValues.nit = parse;
                    } else if (selectedItemPosition == 6) {
                        luminanceValues.lambert = parse;
                    } else if (selectedItemPosition != 7) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Posizione spinner unità di misura non gestita: ");
                        sb.append(selectedItemPosition);
                        Log.w("Activity Lum.Converter", sb.toString());
                    } else {
                        // Position 7 ends up here because the test just above is for != 7.
                        luminanceValues.footLambert = parse;
                    }
                    luminanceValues.convert();
                    // Values are formatted with formatSignificant and argument 10, and the unit
                    // labels are resolved in the same order as the values.
                    ActivityLuminanceConverter.this.showResults(null, new String[]{NumberFormatter.formatSignificant(luminanceValues.candelaPerM2, 10), NumberFormatter.formatSignificant(luminanceValues.candelaPerCm2, 10), NumberFormatter.formatSignificant(luminanceValues.candelaPerFt2, 10), NumberFormatter.formatSignificant(luminanceValues.candelaPerIn2, 10), NumberFormatter.formatSignificant(luminanceValues.stilb, 10), NumberFormatter.formatSignificant(luminanceValues.nit, 10), NumberFormatter.formatSignificant(luminanceValues.lambert, 10), NumberFormatter.formatSignificant(luminanceValues.footLambert, 10)}, StringResources.getStringValues(ActivityLuminanceConverter.this, new int[]{R.string.unit_candela_m2, R.string.unit_candela_cm2, R.string.unit_candela_ft2, R.string.unit_candela_in2, R.string.unit_stilb, R.string.unit_nit, R.string.unit_lambert, R.string.unit_footlambert}));
                    ActivityLuminanceConverter.this.resultHelper.showResult(ActivityLuminanceConverter.this.scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLuminanceConverter.this.resultHelper.showError();
                    ActivityLuminanceConverter.this.showMissingParameterError();
                }
            }
        });
    }
}
