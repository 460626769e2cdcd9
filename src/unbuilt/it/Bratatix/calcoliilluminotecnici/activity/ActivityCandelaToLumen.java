/*
 * Reads a value and an angle, passes them to LightFormulas.candelaToLumen, and shows the result
 * with two decimals followed by the lumen unit. onCreate binds the views, registers both inputs
 * with the base class watcher and prepares a ResultViewer. The button listener then reads,
 * computes and shows the result. On an InvalidInputException or InvalidValueException it reports
 * the error through showException and hides the result area. The ResultViewer field is shared by
 * onCreate and the listener, so it must exist before the first click.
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
 * Activity del convertitore Candela to Lumen
 *
 */
public class ActivityCandelaToLumen extends BaseActivity {
    /**
     * Built in onCreate and reset there, then shown or hidden by the click listener depending on
     * whether the calculation succeeds.
     */
    private ResultViewer resultViewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lumen_to_candela);
        setActivityTitle(R.string.candela_to_lumen);

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        final EditText angoloEditText = (EditText) findViewById(R.id.angoloEditText);
        watchEditTexts(new EditText[]{lumenEditText, angoloEditText});
        ((TextView) findViewById(R.id.labelTextView)).setText(R.string.candela);
        ((TextView) findViewById(R.id.labelUMisuraTextView)).setText(R.string.unit_candela);

        resultViewer = new ResultViewer(risultatoTextView);
        resultViewer.reset();

        // Pulsante calcola
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Messages from the previous attempt are cleared first, so a successful
                // calculation does not sit next to stale errors.
                clearErrors();
                try {
                    // Both fields are read before the formula runs. The first field that fails
                    // throws and skips everything below it in the try block.
                    double lumen = readDouble(lumenEditText), angolo = readDouble(angoloEditText);
                    double candela = LightFormulas.candelaToLumen(lumen, angolo);
                    String risultatoString = NumberFormatter.format(candela, 2) + " " + getString(R.string.unit_lumen);
                    risultatoTextView.setText(risultatoString);
                    // Called only after the text is set, so the result area appears already
                    // holding the new value.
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
