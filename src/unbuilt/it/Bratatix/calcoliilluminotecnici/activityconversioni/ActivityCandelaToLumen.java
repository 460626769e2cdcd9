/*
 * Screen that turns a luminous-intensity entry into a flux value. On each press of the calculate
 * button it reads the field with id lumenEditText and the angle field, multiplies the first by the
 * solid angle that LuminousEfficacy.solidAngle derives from the angle, and writes the product with
 * the lumen unit into the result view. It reuses the activity_lumen_to_candela layout and relabels
 * the fixed label pair with the candela strings. Missing or invalid input hides the result panel
 * and shows the matching message instead.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import common.lib.utils.EditTextParser;
import common.lib.utils.MyMath;
import common.lib.utils.ResultPresenter;
import common.lib.calc.activity.BaseActivity;
import common.lib.calc.formulas.LuminousEfficacy;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityCandelaToLumen extends BaseActivity {
    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lumen_to_candela);
        setActivityTitle(getCalculationItem().title);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
        TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
        EditText lumenEditText = (EditText) findViewById(R.id.lumenEditText);
        EditText angoloEditText = (EditText) findViewById(R.id.angoloEditText);
        // Both fields get the shared input setup from BaseActivity before any listener can read
        // them.
        setupEditTexts(lumenEditText, angoloEditText);

        TextView labelTextView = (TextView) findViewById(R.id.labelTextView);
        labelTextView.setText(R.string.candela);
        TextView labelUMisuraTextView = (TextView) findViewById(R.id.labelUMisuraTextView);
        labelUMisuraTextView.setText(R.string.unit_candela);

        // The presenter wraps the result view and is kept in a field so the click handler below
        // can show or hide it.
        resultPresenter = new ResultPresenter(risultatoTextView);

        resultPresenter.initialize();

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                try {
                    double lumen = EditTextParser.getDouble(lumenEditText);
                    // The angle is parsed only after the first field has parsed without error, so
                    // an empty first field is reported before the angle is looked at.
                    double angoloSolido = LuminousEfficacy.solidAngle(EditTextParser.getDouble(angoloEditText));
                    // Example: an entry of 100 with a solid angle of 2 gives 200, which is then
                    // rounded to two decimals for display.
                    double candela = lumen * angoloSolido;
                    String candelaString = MyMath.doubleToString(candela, 2);

                    String risultato = candelaString + " " +
                            getString(R.string.unit_lumen);
                    // The text is set before showResult so the panel never appears with the
                    // previous answer.
                    risultatoTextView.setText(risultato);

                    resultPresenter.showResult(scrollView);
                } catch (NessunParametroException e) {
                    showMissingParametersMessage();
                    resultPresenter.hideResult();
                } catch (ParametroNonValidoException e) {
                    showInvalidParameterMessage(e);
                    resultPresenter.hideResult();
                }
            }
        });
    }

}
