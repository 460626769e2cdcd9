/*
 * Computes luminous efficacy from a lumen value and a power in watts using LightFormulas.efficacy,
 * then shows it with two decimals followed by the efficacy unit. onCreate registers both fields
 * with the base class watcher and prepares a ResultViewer. The click listener shows that viewer on
 * success. After an InvalidInputException or InvalidValueException, it reports the error through
 * showException and hides the viewer.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewer;
import it.Bratatix.androidutils.exceptions.InvalidInputException;
import it.Bratatix.androidutils.exceptions.InvalidValueException;
import it.Bratatix.calcoliilluminotecnici.LightFormulas;
import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Activity che calcola l'efficacia luminosa di una sorgente di luce
 *
 */
public class ActivityEfficaciaLuminosa extends BaseActivity {
    private ResultViewer resultViewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.efficacia_luminosa);
        setActivityTitle(R.string.calcolo_efficacia_luminosa);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText wattEditText = (EditText) findViewById(R.id.wattEditText);
        watchEditTexts(new EditText[]{lumenEditText, wattEditText});

        resultViewer = new ResultViewer(risultatoTextView);
        resultViewer.reset();

        // Pulsante calcola
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrors();
                try {
                    // Java evaluates arguments left to right, so the lumen field is read and
                    // validated before the watt field. The first bad field aborts the calculation
                    // before the formula runs.
                    double efficacia = LightFormulas.efficacy(readDouble(lumenEditText),
                            readDouble(wattEditText));
                    // NumberFormatter fixes the number to two decimals, and the unit string
                    // follows after a single space.
                    String stringaEfficacia = String.format("%s %s", NumberFormatter.format(efficacia, 2),
                            getString(R.string.unit_luminous_efficacy));
                    risultatoTextView.setText(stringaEfficacia);
                    // Shown only after the text is set, matching the hide calls in both catch
                    // blocks, which leave no stale value visible after an error.
                    resultViewer.show(scrollView);
                } catch (InvalidInputException e1) {
                    showException(e1);
                    resultViewer.hide();
                } catch (InvalidValueException e2) {
                    showException(e2);
                    resultViewer.hide();
                }
            }
        });
    }
}
