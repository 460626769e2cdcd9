/*
 * Converts between lux and foot-candles in either direction using the number of square metres in
 * one square foot, 0.09290304. Each direction has its own input, button, result view and
 * ResultAnimator. The lux result is shown under the first button and the foot-candle-to-lux result
 * under the second. The two calculations share no state.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import common.app.utils.FormatUtils;
import common.app.utils.ResultAnimator;
import common.app.calc.activity.BaseActivity;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuxFootCandle extends BaseActivity {

    /**
     * luxConverter animates the first result view (lux to foot-candle) and footCandleConverter
     * animates the second (foot-candle to lux).
     */
    public ResultAnimator luxConverter,
              footCandleConverter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lux_footcandela);
        setActionBarTitle(getElement().titleId);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

        final EditText luxEditText = (EditText) findViewById(R.id.luxEditText);
        // Both inputs use the Done action on the soft keyboard, instead of going through
        // setupEditTexts as the other screens do.
        luxEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        final EditText footCandleEditText = (EditText) findViewById(R.id.footCandleEditText);
        footCandleEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Button calcolaButton1 = (Button) findViewById(R.id.calcolaButton1),
               calcolaButton2 = (Button) findViewById(R.id.calcolaButton2);
        final TextView risultatoTextView1 = (TextView) findViewById(R.id.risultatoTextView1),
                       risultatoTextView2 = (TextView) findViewById(R.id.risultatoTextView2);

        luxConverter = new ResultAnimator(risultatoTextView1);
        luxConverter.prepare();

        footCandleConverter = new ResultAnimator(risultatoTextView2);
        footCandleConverter.prepare();

        calcolaButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                try
                {
                    // Only NessunParametroException is caught in this listener, so no validation
                    // step stands between reading the value and multiplying it.
                    double lux = readDouble(luxEditText);

                    //Calcolo
                    double footCandle = lux * 0.09290304;

                    //Visualizzazione risultato
                    String risultatoS = FormatUtils.formatDecimals(footCandle, 3)+" "+getString(R.string.unit_footcandela);
                    // Lux times 0.09290304 gives foot-candles. For example, 100 lux gives
                    // 9.290304, formatted with 3 decimals and the foot-candle unit.
                    risultatoTextView1.setText(risultatoS);
                    luxConverter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    luxConverter.hideResult();
                }
            }
        });

        calcolaButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();

                try
                {
                    double footCandle = readDouble(footCandleEditText);

                    //Calcolo
                    double lux = footCandle / 0.09290304;

                    //Visualizzazione risultato
                    String risultatoS = FormatUtils.formatDecimals(lux, 3)+" "+getString(R.string.unit_lux);
                    // This is the inverse of the first button: foot-candles divided by 0.09290304.
                    // For example, 10 fc gives about 107.639, formatted with 3 decimals and the
                    // lux unit.
                    risultatoTextView2.setText(risultatoS);
                    footCandleConverter.animateResult(scrollView);
                }
                catch(NessunParametroException e)
                {
                    showNoParametersMessage();
                    // Hiding this calculator's result on an error leaves the other calculator's
                    // result on screen.
                    footCandleConverter.hideResult();
                }
            }
        });
    }
}
