/*
 * Puts two independent illuminance calculators on one screen, each with its own button, result
 * view and presenter. The first divides the flux by a surface area entered in square metres or
 * square feet. The second passes flux, beam angle and mounting height (metres or feet) to
 * LuminousEfficacy.calculateIlluminance. Both spinners are filled and given listeners before the
 * click handlers are attached. Every click runs in the same order: clear errors, parse, compute,
 * then either show the result or blank it and flag the error.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import core.shared.lighting.activity.BaseActivity;
import core.shared.lighting.calc.LuminousEfficacy;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;
import core.shared.util.ResultPresenter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLumenToLux extends BaseActivity {
    /**
     * Presenter for the area-based result, driven by the first button.
     */
    public ResultPresenter resultHelper;
    /**
     * Presenter for the angle-and-height result, driven by the second button; each handler touches
     * only its own presenter.
     */
    public ResultPresenter secondResultHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lumen_to_lux);
        setupAdView(getConfig().adView);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button button = (Button) findViewById(R.id.calcolaButton);
        Button button2 = (Button) findViewById(R.id.calcolaButton2);
        TextView textView = (TextView) findViewById(R.id.risultatoTextView);
        TextView textView2 = (TextView) findViewById(R.id.risultatoTextView2);
        EditText editText = (EditText) findViewById(R.id.lumenEditText);
        EditText editText2 = (EditText) findViewById(R.id.areaEditText);
        // These are the area section's two inputs; the angle section's three inputs are set up a
        // few lines below.
        setupEditTexts(editText, editText2);
        Spinner spinner = (Spinner) findViewById(R.id.areaSpinner);
        EditText editText3 = (EditText) findViewById(R.id.lumenEditText2);
        EditText editText4 = (EditText) findViewById(R.id.angoloEditText);
        EditText editText5 = (EditText) findViewById(R.id.altezzaEditText);
        setupEditTexts(editText3, editText4, editText5);
        Spinner spinner2 = (Spinner) findViewById(R.id.uMisuraAltezzaSpinner);
        this.resultHelper = new ResultPresenter(textView);
        this.secondResultHelper = new ResultPresenter(textView2);
        this.resultHelper.hideResult();
        this.secondResultHelper.hideResult();
        // Position 0 is square metres and position 1 is square feet; getArea reads this spinner
        // together with the area field.
        setupSpinner(spinner, new int[]{R.string.unit_meter2, R.string.unit_foot2});
        // Height units use the same order, metres then feet, and getHeight reads this spinner.
        setupSpinner(spinner2, new int[]{R.string.unit_meter, R.string.unit_foot});
        setupSpinnerListeners(spinner, spinner2);
        View.OnClickListener areaListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLumenToLux.this.clearErrors();
                try {
                    double lumen = EditTextParser.parse(editText);
                    double area = ActivityLumenToLux.this.getArea(spinner, editText2);
                    // Runs before the division, so an area that LuminousEfficacy rejects is
                    // reported as invalid input instead of reaching lumen / area. For example, 800
                    // lm on 4 m² gives 200 lx.
                    LuminousEfficacy.validateArea(area);
                    String str = NumberFormatter.format(lumen / area, 2) + " " + ActivityLumenToLux.this.getString(R.string.unit_lux);
                    textView.setText(str);
                    ActivityLumenToLux.this.resultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLumenToLux.this.showMissingParameterError();
                    // Blanks the previous figure so a failed attempt never leaves an old result on
                    // show.
                    textView.setText(null);
                    ActivityLumenToLux.this.resultHelper.showError();
                } catch (ParametroNonValidoException e) {
                    ActivityLumenToLux.this.showInvalidParameterError(e);
                    textView.setText(null);
                    ActivityLumenToLux.this.resultHelper.showError();
                }
            }
        };
        button.setOnClickListener(areaListener);
        View.OnClickListener angleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLumenToLux.this.clearErrors();
                try {
                    // The arguments are evaluated left to right (flux, angle, then height), so the
                    // first empty field in that order is the one reported.
                    String str = NumberFormatter.format(LuminousEfficacy.calculateIlluminance(EditTextParser.parse(editText3), EditTextParser.parse(editText4), ActivityLumenToLux.this.getHeight(spinner2, editText5)), 2) + " " + ActivityLumenToLux.this.getString(R.string.unit_lux);
                    textView2.setText(str);
                    ActivityLumenToLux.this.secondResultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLumenToLux.this.showMissingParameterError();
                    // Same clearing as the first section, applied only to this section's result
                    // view.
                    textView2.setText(null);
                    ActivityLumenToLux.this.secondResultHelper.showError();
                } catch (ParametroNonValidoException e) {
                    ActivityLumenToLux.this.showInvalidParameterError(e);
                    textView2.setText(null);
                    ActivityLumenToLux.this.secondResultHelper.showError();
                }
            }
        };
        button2.setOnClickListener(angleListener);
    }
}
