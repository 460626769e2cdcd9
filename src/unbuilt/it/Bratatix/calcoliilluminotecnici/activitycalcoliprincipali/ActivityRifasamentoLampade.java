/*
 * Computes the reactive power to compensate, and the capacitor in microfarads that brings a lamp
 * load from its present power factor to a desired one. It also fills reference tables of lamp
 * types. onCreate fills five tables from the lamp enums via populateTable and sets up the button
 * handler. The handler runs in two stages. The first reads and range-checks voltage, frequency,
 * power and both power factors, reporting any error. The second treats zero values as the signal
 * to clear and hide the results; otherwise it computes the results and shows them through
 * animationRisultati.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import common.android.utils.EditTextParser;
import common.android.utils.NumberFormatter;
import common.android.utils.ResultPresenter;
import common.android.app.activities.BaseActivity;
import common.android.app.calc.FluorescentLamps;
import common.android.app.calc.HighPressureSodiumLamps;
import common.android.app.calc.LampTableRow;
import common.android.app.calc.LowPressureSodiumLamps;
import common.android.app.calc.MercuryVaporLamps;
import common.android.app.calc.MetalHalideLamps;
import common.android.app.calc.RangeValidator;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityRifasamentoLampade extends BaseActivity {

    /**
     * Built in onCreate around the result text view. The click handler shows or hides it.
     */
    public ResultPresenter animationRisultati;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rifasamento_lampade);
        setupToolbar(getBinding().root);

        final EditText tensioneEditText = findViewById(R.id.tensioneEditText);
        final EditText frequenzaEditText = findViewById(R.id.frequenzaEditText);
        final EditText potenzaEditText = findViewById(R.id.potenzaEditText);
        final EditText cosPhiEditText = findViewById(R.id.cosPhiEditText);
        final EditText cosPhiDesideratoEditText = findViewById(R.id.cosPhiDesideratoEditText);
        setupEditTexts(tensioneEditText, frequenzaEditText, potenzaEditText,
                cosPhiEditText, cosPhiDesideratoEditText);
        Button calcolaButton = findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = findViewById(R.id.scrollView);

        TableLayout fluorescentiLayout = findViewById(R.id.fluorescentiTableLayout);
        TableLayout vapMercurioLayout = findViewById(R.id.vapMercurioTableLayout);
        TableLayout sodioAltaLayout = findViewById(R.id.sodioAltaPressioneTableLayout);
        TableLayout sodioBassaLayout = findViewById(R.id.sodioBassaPressionrTableLayout);
        TableLayout ioduriLayout = findViewById(R.id.ioduriMetalliciTableLayout);

        animationRisultati = new ResultPresenter(risultatoTextView);
        animationRisultati.reset();

        // Each table gets one row per enum constant, in declaration order.
        populateTable(fluorescentiLayout, FluorescentLamps.values());
        populateTable(vapMercurioLayout, MercuryVaporLamps.values());
        populateTable(sodioAltaLayout, HighPressureSodiumLamps.values());
        populateTable(sodioBassaLayout, LowPressureSodiumLamps.values());
        populateTable(ioduriLayout, MetalHalideLamps.values());

        calcolaButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                clearErrors();

                // These zero defaults mark fields that were never reached. If an early field
                // fails, the later ones keep 0 and the second stage hides the results.
                double tensione = 0, frequenza = 0, potenza = 0, cosPhi = 0, cosPhiDesiderato = 0;
                try {
                    tensione = EditTextParser.parseDouble(tensioneEditText);
                    // Each field is checked right after it is read, so the first failing field
                    // stops the stage and is the only error reported.
                    RangeValidator.validateRange(tensione, 1, 450, R.string.tensione_non_valida);

                    frequenza = EditTextParser.parseDouble(frequenzaEditText);
                    RangeValidator.validateRange(frequenza, 0.1, 400, R.string.frequenza_non_valida);

                    potenza = EditTextParser.parseDouble(potenzaEditText);
                    RangeValidator.validateRange(potenza, 1, Integer.MAX_VALUE, R.string.potenza_non_valida);

                    cosPhi = EditTextParser.parseDouble(cosPhiEditText);
                    // Power factors are limited to 0.01–1. At 1 the phase angle is 0 and its
                    // tangent is 0.
                    RangeValidator.validateRange(cosPhi, 0.01, 1, R.string.cosphi_non_valido);

                    cosPhiDesiderato = EditTextParser.parseDouble(cosPhiDesideratoEditText);
                    RangeValidator.validateRange(cosPhiDesiderato, 0.01, 1, R.string.cosphi_non_valido);
                } catch (NessunParametroException e) {
                    showMissingParameterError();
                    // Forcing the desired factor to 0 makes the second stage clear the results,
                    // even when power and the present factor were already read.
                    cosPhiDesiderato = 0;
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterError(e);
                    cosPhiDesiderato = 0;
                }

                try {
                    // a zero value means missing or invalid input: the results are cleared
                    if (potenza == 0.0 || cosPhi == 0.0 || cosPhiDesiderato == 0.0) {
                        throw new NullPointerException();
                    }
                    // Q = P·(tan φ1 − tan φ2), with φ = acos(cos φ). Example: P = 100 W going from
                    // cos φ 0.5 (tan 1.732) to 0.9 (tan 0.484) gives about 124.78 var. A desired
                    // factor below the present one gives a negative value.
                    double potenzaReattiva = (Math.tan(Math.acos(cosPhi)) - Math.tan(Math.acos(cosPhiDesiderato))) * potenza;
                    double potenzaPerCapacita;
                    // Equal power factors make Q exactly zero. This branch evaluates the same
                    // expression again, so the capacitance comes out as 0.
                    if (potenzaReattiva == 0.0) {
                        if (potenza == 0.0 || cosPhi == 0.0 || cosPhiDesiderato == 0.0) {
                            throw new NullPointerException();
                        }
                        potenzaPerCapacita = (Math.tan(Math.acos(cosPhi)) - Math.tan(Math.acos(cosPhiDesiderato))) * potenza;
                    } else {
                        potenzaPerCapacita = potenzaReattiva;
                    }
                    if (tensione == 0.0 || frequenza == 0.0) {
                        throw new NullPointerException();
                    }
                    // C = Q / (V²·2πf) in farads, scaled to microfarads on the next line. Example:
                    // 124.78 var at 230 V and 50 Hz gives 124.78 / (52900 · 314.16) ≈ 7.5e-6 F,
                    // shown as 7.5 µF.
                    double capacita = potenzaPerCapacita / (Math.pow(tensione, 2) * (2 * Math.PI * frequenza));
                    capacita *= 1e6;

                    // Reactive power is rounded to 2 places and capacitance to 1, each followed by
                    // its unit, with a blank line between them.
                    risultatoTextView.setText(String.format("%s %s\n\n%s %s",
                            NumberFormatter.round(potenzaReattiva, 2),
                            getString(R.string.unit_volt_ampere_reactive),
                            NumberFormatter.round(capacita, 1),
                            getString(R.string.unit_microfarad)));
                    animationRisultati.showResults(scrollView);
                } catch (NullPointerException e) {
                    // Empties the text so the hidden result holds no stale figures when it is
                    // revealed again.
                    risultatoTextView.setText(null);
                    animationRisultati.hideResults();
                }
            }
        });
    }

    /**
     * Inflates one row per entry with attachToRoot false, so the row takes the table's layout
     * params before addView attaches it. Each entry's first and second columns fill the row's two
     * text views.
     */
    public final void populateTable(TableLayout tableLayout, LampTableRow[] righe) {
        for (LampTableRow riga : righe) {
            LayoutInflater inflater = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.riga_rifasamento_lampade, tableLayout, false);

            TextView textView1 = view.findViewById(R.id.textView1);
            textView1.setText(riga.getFirstColumn());

            TextView textView2 = view.findViewById(R.id.textView2);
            textView2.setText(riga.getSecondColumn());

            tableLayout.addView(view);
        }
    }
}
