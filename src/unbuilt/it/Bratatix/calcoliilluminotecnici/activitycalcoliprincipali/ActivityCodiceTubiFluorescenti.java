/*
 * Looks up a fluorescent tube colour code typed by the user in FluorescentCodeTable. It shows the
 * entry's description, plus the colour rendering and colour temperature when the entry has them.
 * An unknown code raises an alert and an empty field raises the missing-parameter error; both hide
 * the result.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.core.utils.EditTextParser;
import lib.core.utils.ResultPresenter;
import lib.core.calc.activity.BaseActivity;
import lib.core.calc.formulas.FluorescentCodeTable;
import lib.core.calc.formulas.FluorescentCodeTable.ColorCode;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityCodiceTubiFluorescenti extends BaseActivity {

    public ResultPresenter resultPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_codice_tubi_fluorescenti);
        setActionBarTitle(getCalculationInfo().titleResId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        Button calculateButton = (Button) findViewById(R.id.calcolaButton);
        TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);
        EditText codeEditText = (EditText) findViewById(R.id.codiceEditText);

        resultPresenter = new ResultPresenter(resultTextView);
        resultPresenter.reset();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                try {
                    // A fresh table is built on each press, and nothing is kept between lookups.
                    FluorescentCodeTable fluorescentCodeTable = new FluorescentCodeTable();
                    // The field is parsed as a double and then truncated, so an entry of 840.7 is
                    // looked up as 840.
                    int code = (int) EditTextParser.parseDouble(codeEditText);
                    ColorCode colorCode = fluorescentCodeTable.getColorCode(code);

                    // null means the table has no entry for the code. The text is cleared before
                    // the alert so that no old description remains.
                    if (colorCode == null) {
                        resultTextView.setText(null);
                        showAlert(R.string.attenzione, R.string.codice_colore_non_valido);
                        resultPresenter.hideResult();
                    } else {
                        String result = "";
                        // A non-zero descriptionResId takes precedence over the plain description
                        // string, so an entry can carry either a string resource or fixed text.
                        if (colorCode.descriptionResId != 0) {
                            result += getString(colorCode.descriptionResId);
                        } else {
                            result += colorCode.description;
                        }
                        // Zero in colorRendering or colorTemperature means the value is left out.
                        // For an entry with rendering 85 and temperature 4000, the text has three
                        // lines: the description, the rendering as "~85", and 4000 followed by the
                        // kelvin unit.
                        if (colorCode.colorRendering != 0)
                            result += "\n" + getString(R.string.resa_cromatica) + " ~" + colorCode
                                    .colorRendering;
                        if (colorCode.colorTemperature != 0)
                            result += "\n" + getString(R.string.temperatura_colore) + ": " +
                                    colorCode.colorTemperature + " " + getString(R.string.unit_kelvin);
                        resultTextView.setText(result);

                        resultPresenter.showResult(scrollView);
                    }
                } catch (NessunParametroException e) {
                    showMissingParameterError();
                    resultPresenter.hideResult();
                }
            }
        });
    }
}
