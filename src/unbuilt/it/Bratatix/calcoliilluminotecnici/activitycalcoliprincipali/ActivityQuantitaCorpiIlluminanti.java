/*
 * Works out how many light fittings are needed to reach a requested luminous flux, and shows the
 * fitting count, lamp count and lumen figures in a results table. onCreate wires up the input
 * fields, the two spinners and the calculate button. The spinners pass each selection to
 * SpinnerSelectionListener, which reads and changes this activity's views through findView. The
 * click handler reads the inputs, converts a lamp rating given in watts into lumens and validates
 * every value. It then computes the results and reveals them through the ResultPresenter in
 * animationRisultati, or hides them when an input is missing or rejected.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import helpers.shared.text.format.StringHelper;

import common.android.utils.EditTextParser;
import common.android.utils.NumberFormatter;
import common.android.utils.ResultPresenter;
import common.android.utils.listeners.ItemSelectedListener;
import common.android.app.activities.BaseActivity;
import common.android.app.calc.LuminousEfficacy;

import kotlin.jvm.internal.Intrinsics;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ActivityQuantitaCorpiIlluminanti extends BaseActivity {
    /**
     * Created in onCreate. getAnimationRisultati reads it and throws if it is accessed before
     * that.
     */
    public ResultPresenter animationRisultati;
    /**
     * Maps view ids to views. It is created and filled lazily by findView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quantita_corpi_illuminanti);
        setupToolbar(getBinding().root);

        setupPercentField((EditText) findView(R.id.rendimentoEditText));

        setupEditTexts(
                (EditText) findView(R.id.lumenEditText),
                (EditText) findView(R.id.potenzaLampadaEditText),
                (EditText) findView(R.id.effLuminosaEditText),
                (EditText) findView(R.id.lampadePerApparecchioEditText),
                (EditText) findView(R.id.rendimentoEditText));

        EditTextParser.populateSpinner(this,
                (Spinner) findView(R.id.lightSourceSpinner),
                getResources().getStringArray(R.array.spinner_light_source));

        TextView quantitaCorpiTextView = (TextView) findView(R.id.quantitaCorpiTextView);
        // Appends a colon to the label text, so "X" becomes "X:".
        String format = String.format("%s:", Arrays.copyOf(new Object[]{getString(R.string.quantita_corpi_illuminanti)}, 1));
        quantitaCorpiTextView.setText(format);
        // Position 0 is watts and position 1 is lumens. The click handler's switch relies on this
        // order.
        setupUnitSpinner((Spinner) findView(R.id.uMisuraLampadaSpinner), new int[]{R.string.unit_watt, R.string.unit_lumen});

        animationRisultati = new ResultPresenter((TableLayout) findView(R.id.risultatiTableLayout));
        animationRisultati.init();

        Spinner uMisuraLampadaSpinner = (Spinner) findView(R.id.uMisuraLampadaSpinner);
        // Type 0 makes the listener enable or disable the efficacy controls when the unit changes.
        SpinnerSelectionListener unitListener = new SpinnerSelectionListener(0, this);
        uMisuraLampadaSpinner.setOnItemSelectedListener(new ItemSelectedListener(unitListener));

        Spinner lightSourceSpinner = (Spinner) findView(R.id.lightSourceSpinner);
        // Type 1 makes the listener copy the efficacy for the chosen light source into the
        // efficacy field.
        SpinnerSelectionListener sourceListener = new SpinnerSelectionListener(1, this);
        lightSourceSpinner.setOnItemSelectedListener(new ItemSelectedListener(sourceListener));


        ((Button) findView(R.id.calcolaButton)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {

                // Clears earlier error markings before a new validation pass.
                clearErrors();
                double potenzaLampada = 0.0;
                double lumeniDesiderati = 0.0;
                int nLampadePerApparecchio = 0;
                double rendimentoCorpoIlluminante = 0.0;

                try {
                    // After the switch below, this variable holds lumens per lamp, whichever unit
                    // was chosen.
                    potenzaLampada = EditTextParser.parseDouble((EditText) findView(R.id.potenzaLampadaEditText));

                    Spinner uMisuraLampadaSpinner = (Spinner) findView(R.id.uMisuraLampadaSpinner);
                    switch (uMisuraLampadaSpinner.getSelectedItemPosition()) {
                        case 0:
                            // Watt
                            double efficLuminosa = EditTextParser.parseDouble((EditText) findView(R.id.effLuminosaEditText));
                            LuminousEfficacy.checkEfficacy(efficLuminosa);
                            // Watts times lumens per watt gives lumens, so 36 W at 80 lm/W becomes
                            // 2880 lm.
                            potenzaLampada *= efficLuminosa;
                            break;
                        case 1:
                            // Lumen
                            break;
                        default:
                            Spinner spinnerCorrente = (Spinner) findView(R.id.uMisuraLampadaSpinner);
                            String pos = "Posizione spinner u misura potenza lampada non gestita: ";
                            String message = pos + spinnerCorrente.getSelectedItemPosition();
                            // IllegalArgumentException is not one of the caught types, so it
                            // propagates out of the click handler.
                            throw new IllegalArgumentException(message);
                    }

                    lumeniDesiderati = EditTextParser.parseDouble((EditText) findView(R.id.lumenEditText));
                    // The requested flux is checked before the lamp output, so when both are
                    // invalid only the flux error is reported.
                    if (lumeniDesiderati <= 0.0) {
                        throw new ParametroNonValidoException(Double.valueOf(lumeniDesiderati), R.string.illuminazione_richiesta);
                    } else if (potenzaLampada <= 0.0) {
                        throw new ParametroNonValidoException(Double.valueOf(potenzaLampada));
                    } else {
                        // The cast truncates decimals: 2.7 becomes 2, and 0.5 becomes 0, which the
                        // next check rejects.
                        nLampadePerApparecchio = (int) EditTextParser.parseDouble((EditText) findView(R.id.lampadePerApparecchioEditText));
                        if (nLampadePerApparecchio <= 0) {
                            throw new ParametroNonValidoException(Integer.valueOf(nLampadePerApparecchio), R.string.quantita_lampade);
                        }

                        rendimentoCorpoIlluminante = EditTextParser.parseDouble((EditText) findView(R.id.rendimentoEditText));
                        // Efficiency is a percentage and must lie in (0, 100]: 100 is accepted and
                        // 0 is not.
                        if (rendimentoCorpoIlluminante <= 0.0 || rendimentoCorpoIlluminante > 100.0) {
                            throw new ParametroNonValidoException(Double.valueOf(rendimentoCorpoIlluminante), R.string.rendimento_corpo_illuminante);
                        }

                        double lumeniUscentiDaAppecchio = nLampadePerApparecchio * potenzaLampada;
                        double lumeniUscentiDaCorpo = (rendimentoCorpoIlluminante / 100) * lumeniUscentiDaAppecchio;
                        // Worked example: 2880 lm lamps, 2 per fitting and 70% efficiency give
                        // 5760 lm per fitting and 4032 lm emitted from it, so a request for 20000
                        // lm needs 4.96 fittings.
                        double quantitaCorpi = lumeniDesiderati / lumeniUscentiDaCorpo;

                        // Rounded up so the requested flux is reached: in the example 4.96 becomes
                        // 5 fittings, 10 lamps and 20160 lm in total.
                        int quantitaCorpiArrotondata = (int) Math.ceil(quantitaCorpi);
                        int quantitaLampade = quantitaCorpiArrotondata * nLampadePerApparecchio;
                        double quantitaCorpiDouble = (double) quantitaCorpiArrotondata;
                        double lumeniTotali = quantitaCorpiDouble * lumeniUscentiDaCorpo;
                        TextView risultatoQuantitaCorpiTextView = (TextView) findView(R.id.risultatoQuantitaCorpiTextView);
                        double corpi = (double) quantitaCorpiArrotondata;
                        String testoQuantitaCorpi = String.valueOf((int) corpi);
                        risultatoQuantitaCorpiTextView.setText(testoQuantitaCorpi);

                        TextView lumenLabel = (TextView) findView(R.id.risultatoQuantitaLampadeTextView);
                        lumenLabel.setText(String.valueOf(quantitaLampade));

                        TextView risultatoLumenCorpoTextView = (TextView) findView(R.id.risultatoLumenCorpoTextView);
                        risultatoLumenCorpoTextView.setText(formatLumen(ActivityQuantitaCorpiIlluminanti.this, lumeniUscentiDaCorpo));

                        TextView risultatoLumenLampadaTextView = (TextView) findView(R.id.risultatoLumenLampadaTextView);
                        // Shows the lamp output in lumens, which is the converted value when the
                        // unit was watts.
                        risultatoLumenLampadaTextView.setText(formatLumen(ActivityQuantitaCorpiIlluminanti.this, potenzaLampada));

                        TextView risultatoLumenTotaliTextView = (TextView) findView(R.id.risultatoLumenTotaliTextView);
                        risultatoLumenTotaliTextView.setText(formatLumen(ActivityQuantitaCorpiIlluminanti.this, lumeniTotali));
                        ResultPresenter animationRisultati = getAnimationRisultati(ActivityQuantitaCorpiIlluminanti.this);
                        ScrollView scrollView = (ScrollView) findView(R.id.scrollView);

                        // Reached only when every input passed, so results appear only for a
                        // complete calculation.
                        animationRisultati.showResults(scrollView);
                    }
                } catch (NessunParametroException e) {
                    // A missing field aborts the calculation and hides any results a previous run
                    // left visible.
                    ActivityQuantitaCorpiIlluminanti.this.showMissingParameterError();
                    getAnimationRisultati(ActivityQuantitaCorpiIlluminanti.this).hideResults();
                    return;
                } catch (ParametroNonValidoException e) {
                    // The exception carries the rejected value and, where one was given, the label
                    // resource of the field.
                    ActivityQuantitaCorpiIlluminanti.this.showInvalidParameterError(e);
                    getAnimationRisultati(ActivityQuantitaCorpiIlluminanti.this).hideResults();
                    return;
                }
            }
        });

    }


    /**
     * Joins the value, formatted by NumberFormatter with argument 2, and the lumen unit string
     * with a space, following the "%s %s" pattern.
     */
    public static final String formatLumen(ActivityQuantitaCorpiIlluminanti activity, double value) {
        return StringHelper.format(new Object[]{NumberFormatter.format(value, 2), activity.getString(R.string.unit_lumen)}, 2, "%s %s", "java.lang.String.format(format, *args)");
    }

    /**
     * Throws through Intrinsics, instead of returning null, when onCreate has not yet set the
     * field.
     */
    public static final ResultPresenter getAnimationRisultati(ActivityQuantitaCorpiIlluminanti activity) {
        ResultPresenter animationRisultati = activity.animationRisultati;
        if (animationRisultati == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animationRisultati");
        }
        return animationRisultati;
    }

    /**
     * Looks the view up once and reuses it afterwards. A null lookup is stored as null, so it is
     * repeated on every later call. Cached views stay tied to the layout set in onCreate.
     */
    public View findView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View result = (View) viewCache.get(id);
        if (result == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }
}
