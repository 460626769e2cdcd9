/*
 * Computes power-factor correction for a lamp: from voltage, frequency, power, present and desired
 * cos phi it gives the reactive power and the correction capacitance. onCreate also fills five
 * tables from the LampCorrectionData entry arrays, one per lamp type. A lock check is made on
 * open, on each click and per table row: when locked, the calculation is refused and every table
 * value after the first is masked. The button reads the fields into a PowerFactorCorrection, then
 * formats its two results into the panel handled by resultHelper.
 */
package it.Bratatix.calcoliilluminotecnici.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.utils.NumberFormatter;
import it.Bratatix.utils.ResultViewer;
import it.Bratatix.utils.exceptions.InvalidInputException;
import it.Bratatix.utils.exceptions.InvalidValueException;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.LampCorrectionData;
import it.Bratatix.calcoliilluminotecnici.PowerFactorCorrection;

public class ActivityRifasamentoLampade extends BaseActivity {

    private ResultViewer resultHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rifasamento_lampade);
        setActivityTitle(R.string.rifasamento_lampade);
        // Only warns when the screen opens; the fields stay usable and the click handler checks
        // the lock again.
        if(isFeatureLocked()) showFeatureLockedMessage();

        EditText tensioneEditText = (EditText) findViewById(R.id.tensioneEditText);
        EditText frequenzaEditText = (EditText) findViewById(R.id.frequenzaEditText);
        EditText potenzaEditText =  (EditText) findViewById(R.id.potenzaEditText);
        EditText cosPhiEditText = (EditText) findViewById(R.id.cosPhiEditText);
        EditText cosPhiDesEditText = (EditText) findViewById(R.id.cosPhiDesideratoEditText);
        setupInputFields(tensioneEditText, frequenzaEditText, potenzaEditText, cosPhiEditText, cosPhiDesEditText);

        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        TableLayout fluorescentiTableLayout = (TableLayout) findViewById(R.id.fluorescentiTableLayout);
        TableLayout vapMercurioTableLayout = (TableLayout) findViewById(R.id.vapMercurioTableLayout);
        TableLayout alteSodioTableLayout = (TableLayout) findViewById(R.id.sodioAltaPressioneTableLayout);
        TableLayout bassaSodioTableLayout = (TableLayout) findViewById(R.id.sodioBassaPressionrTableLayout);
        TableLayout ioduriMetTableLayout = (TableLayout) findViewById(R.id.ioduriMetalliciTableLayout);
        resultHelper = new ResultViewer(risultatoTextView);
        // The result panel starts hidden until a calculation succeeds.
        resultHelper.initHidden();

        // Each table gets one inflated row per entry of its lamp type, in the order the values()
        // array returns them.
        addRows(fluorescentiTableLayout, LampCorrectionData.Fluorescent.values());
        addRows(vapMercurioTableLayout, LampCorrectionData.MercuryVapor.values());
        addRows(alteSodioTableLayout, LampCorrectionData.HighPressureSodium.values());
        addRows(bassaSodioTableLayout, LampCorrectionData.LowPressureSodium.values());
        addRows(ioduriMetTableLayout, LampCorrectionData.MetalHalide.values());

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Checked again on every press, so a locked feature never reaches the calculation.
                if(isFeatureLocked()) {
                    showFeatureLockedMessage();
                    return;
                }
                PowerFactorCorrection riffgirif = new PowerFactorCorrection();
                // The setters run in order; the first field that fails to read or is rejected
                // throws, so the setters after it are not called.
                try {
                    riffgirif.setVoltage(readDouble(tensioneEditText));
                    riffgirif.setFrequency(readDouble(frequenzaEditText));
                    riffgirif.setPower(readDouble(potenzaEditText));
                    riffgirif.setCosPhi(readDouble(cosPhiEditText));
                    riffgirif.setDesiredCosPhi(readDouble(cosPhiDesEditText));
                } catch (InvalidInputException e) {
                    showError(e);
                } catch (InvalidValueException e) {
                    showError(e);
                }

                // Computed from whatever setters succeeded above; any NullPointerException raised
                // here clears and hides the result instead of showing numbers.
                try {
                    double qlampada = riffgirif.getReactivePower();
                    double cdirifas = riffgirif.getCapacitance();

                    // Reactive power is rounded to 2 decimals and capacitance to 1, each followed
                    // by its unit string, with a blank line between them.
                    String risultato = String.format("%s %s\n\n%s %s",
                            NumberFormatter.round((qlampada), 2),
                            getString(R.string.unit_volt_ampere_reactive),
                            NumberFormatter.round((cdirifas), 1),
                            getString(R.string.unit_microfarad));
                    risultatoTextView.setText(risultato);
                    resultHelper.showAndScroll(scrollView);
                } catch (NullPointerException e) {
                    risultatoTextView.setText(null);
                    resultHelper.hide();
                }
            }
        });
    }

    /**
     * Adds one label and value row per entry to the given table, masking values when the feature
     * is locked.
     */
    private void addRows(TableLayout tableLayout, LampCorrectionData.Entry[] values) {
        for (int i = 0; i < values.length; i++) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false, so the row gets the table's layout params but is only added
            // by the addView call at the end of the loop.
            View rigaView = inflater.inflate(R.layout.riga_rifasamento_lampade, tableLayout, false);
            ((TextView)rigaView.findViewById(R.id.textView1)).setText(values[i].getLabel());
            TextView textView = ((TextView)rigaView.findViewById(R.id.textView2));
            String text = values[i].getValue();
            // When locked, only index 0 keeps its real value; for a table of three entries the
            // first value shows and the second and third read "***".
            if(isFeatureLocked() && i>=1) text = "***";
            textView.setText(text);
            tableLayout.addView(rigaView);
        }
    }
}
