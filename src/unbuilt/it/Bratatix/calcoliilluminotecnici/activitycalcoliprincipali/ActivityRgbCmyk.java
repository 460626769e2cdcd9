/*
 * Converts a colour either way between RGB and CMYK, with the direction chosen by a spinner. The
 * spinner listener relabels the three input rows, switches their keyboard types (integers for RGB,
 * decimals for CMYK), shows the fourth K row only for CMYK, and clears all four fields on every
 * change. The convert listener reads the fields for the current direction, builds an RgbColor,
 * formats the result text, and reveals the text and a colour swatch through two ResultAnimator
 * instances. Missing input or any IllegalArgumentException shows a dialog and hides both.
 * showColor is the one place that shows or hides the swatch.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import core.app.utils.NumberUtils;
import core.app.utils.ResultAnimator;
import core.app.utils.RgbColor;
import core.app.lighting.activity.CalculatorActivity;
import core.app.lighting.calc.CmykColor;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Locale;

public class ActivityRgbCmyk extends CalculatorActivity {

    /**
     * The swatch whose background becomes the converted colour; colorPresenter animates it.
     */
    public TextView colorPreview;
    public ResultAnimator resultPresenter;
    public ResultAnimator colorPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getCalculationItem().title);

        setContentView(R.layout.rgb_cmyk);

        colorPreview = (TextView) findViewById(R.id.coloreTextView);

        final Spinner tipoSpinner = (Spinner) findViewById(R.id.tipoSpinner);
        final TextView textView1 = (TextView) findViewById(R.id.textView1);
        final TextView textView2 = (TextView) findViewById(R.id.textView2);
        final TextView textView3 = (TextView) findViewById(R.id.textView3);
        final EditText editText1 = (EditText) findViewById(R.id.editText1);
        final EditText editText2 = (EditText) findViewById(R.id.editText2);
        final EditText editText3 = (EditText) findViewById(R.id.editText3);
        final EditText editText4 = (EditText) findViewById(R.id.editText4);
        final TableRow tableRow4 = (TableRow) findViewById(R.id.tableRow4);
        Button convertiButton = (Button) findViewById(R.id.convertiButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final ScrollView mainScrollView = (ScrollView) findViewById(R.id.scrollView);

        resultPresenter = new ResultAnimator(risultatoTextView);
        // Both views start collapsed, and showColor(null) then hides the swatch through the same
        // path used after errors.
        resultPresenter.collapseInitially();
        colorPresenter = new ResultAnimator(colorPreview);
        colorPresenter.collapseInitially();
        showColor(null);

        // Position 0 is RGB to CMYK and 1 is CMYK to RGB; both switches below depend on this
        // order.
        fillSpinner(tipoSpinner, new String[] {"RGB -> CMYK", "CMYK -> RGB"});

        tipoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> spinner, View arg1, int posizioneSpinner, long arg3) {
                switch (posizioneSpinner) {
                    case 0:
                        textView1.setText("R");
                        textView2.setText("G");
                        textView3.setText("B");

                        // Imposta il tipo di input
                        editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
                        editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
                        editText3.setInputType(InputType.TYPE_CLASS_NUMBER);

                        // GONE removes the K row from the layout, and editText4 is left out of
                        // setupEditTexts in this mode.
                        tableRow4.setVisibility(View.GONE);

                        setupEditTexts(editText1, editText2, editText3);
                        break;
                    case 1:
                        textView1.setText("C");
                        textView2.setText("M");
                        textView3.setText("Y");

                        // Imposta il tipo di input
                        editText1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        editText2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        editText3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

                        tableRow4.setVisibility(View.VISIBLE);

                        setupEditTexts(editText1, editText2, editText3,editText4);
                        break;
                    default:
                        // With only two entries in the spinner, this branch is reached only if the
                        // list above gains entries without a matching case.
                        throw new IllegalArgumentException("Posizione spinner tipo non gestita: " + posizioneSpinner);
                }

                // Resetta i campi
                editText1.setText(null);
                editText2.setText(null);
                editText3.setText(null);
                editText4.setText(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Quando l'utente clicca sul bottone "Converti"
        convertiButton.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
                // Chiude la tastiera
                hideKeyboard();

                try {
                    RgbColor colore;
                    String messaggioColore;

                    // The direction is read from the spinner at click time, so it always matches
                    // the labels currently shown.
                    switch (tipoSpinner.getSelectedItemPosition()) {
                        case 0: // RGB -> CMYK
                            // Recupera i valori R, G e B
                            int vr = (int) readDouble(editText1);
                            int vg = (int) readDouble(editText2);
                            int vb = (int) readDouble(editText3);

                            // Crea il colore
                            colore = new RgbColor(vr, vg, vb);

                            // Recupera i valori C, M, Y e K
                            CmykColor cmyk = CmykColor.fromRgb(colore);

                            // Formatta il messaggio
                            messaggioColore = String.format("C:  %s\n\n" + "M:  %s\n\n" +
                                            "Y:  %s\n\n" + "K:  %s", NumberUtils.formatDecimal(cmyk.cyan, 3),
                                    NumberUtils.formatDecimal(cmyk.magenta, 3), NumberUtils.formatDecimal(cmyk.yellow, 3),
                                    NumberUtils.formatDecimal(cmyk.black, 3));
                            break;
                        case 1: // CMYK -> RGB
                            // Recupera i valori C, M, Y e K
                            double vc = readDouble(editText1);
                            double vm = readDouble(editText2);
                            double vy = readDouble(editText3);
                            double vk = readDouble(editText4);

                            // Each component must lie in [0, 1]; these IllegalArgumentExceptions
                            // lead to the same invalid-colour dialog as any other bad colour.
                            if (vc < 0 || vc > 1) throw new IllegalArgumentException(
                                    "Invalid cyan value: " + vc);
                            if (vm < 0 || vm > 1) throw new IllegalArgumentException(
                                    "Invalid magenta value: " + vm);
                            if (vy < 0 || vy > 1) throw new IllegalArgumentException(
                                    "Invalid yellow value: " + vy);
                            if (vk < 0 || vk > 1) throw new IllegalArgumentException(
                                    "Invalid black value: " + vk);

                            // Recupera i valori R, G e B
                            int r = (int) (255 * (1 - vc) * (1 - vk));
                            int g = (int) (255 * (1 - vm) * (1 - vk));
                            int b = (int) (255 * (1 - vy) * (1 - vk));

                            // Crea il colore
                            colore = new RgbColor(r, g, b);

                            // Formatta il messaggio
                            messaggioColore = String.format(Locale.ENGLISH, "R:  %d\n\n" +
                                    "G:  %d\n\nB:  %d", colore.red, colore.green, colore.blue);
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner tipo non gestita: " + tipoSpinner
                                    .getSelectedItemPosition());
                    }

                    // Mostra il risultato
                    showColor(colore);
                    risultatoTextView.setText(messaggioColore);

                    resultPresenter.showAndScroll(mainScrollView);
                } catch (NessunParametroException e) {
                    // Se non ho ricevuto uno o più parametri
                    showMissingParametersError();
                    showColor(null);
                    risultatoTextView.setText(null);
                    resultPresenter.hide();
                } catch (IllegalArgumentException e) {
                    // Se il colore inserito non è valido
                    showMessageDialog(R.string.attenzione, R.string.colore_non_valido);
                    showColor(null);
                    risultatoTextView.setText(null);
                    resultPresenter.hide();
                }
            }
        });
    }

    /**
     * With null, hides the swatch; otherwise sets its background to the colour's int value and
     * reveals it. Called once in onCreate and then after every conversion.
     */
    public final void showColor(RgbColor colore) {
        // Mostra il colore nell'anteprima, o la nasconde se il colore è nullo
        if (colore == null) {
            colorPresenter.hide();
        } else {
            colorPreview.setBackgroundColor(colore.toColorInt());
            // Any animation still running on the swatch is cancelled before it is shown again;
            // null is passed as the scroll view because the text result's own showAndScroll does
            // the scrolling.
            colorPresenter.cancelAnimation(colorPresenter.view);
            colorPresenter.showAndScroll(null);
        }
    }

}
