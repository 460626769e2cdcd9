/*
 * Converts between lux and foot-candles in both directions on one screen, each direction with its
 * own field, button, result view and presenter. Lux is multiplied by 0.09290304 to give
 * foot-candles, and foot-candles are divided by the same factor to give lux. Only a missing input
 * is handled, and each result is formatted with precision 3 and followed by its unit.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import core.shared.lighting.activity.BaseActivity;
import core.shared.util.EditTextParser;
import core.shared.util.NumberFormatter;
import core.shared.util.ResultPresenter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityLuxFootcandela extends BaseActivity {
    public ResultPresenter resultHelper;
    public ResultPresenter secondResultHelper;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lux_footcandela);
        setupAdView(getConfig().adView);
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        EditText editText = (EditText) findViewById(R.id.luxEditText);
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers a done action for this field.
        editText.setImeOptions(6);
        EditText editText2 = (EditText) findViewById(R.id.footCandleEditText);
        editText2.setImeOptions(6);
        Button button = (Button) findViewById(R.id.calcolaButton1);
        Button button2 = (Button) findViewById(R.id.calcolaButton2);
        TextView textView = (TextView) findViewById(R.id.risultatoTextView1);
        TextView textView2 = (TextView) findViewById(R.id.risultatoTextView2);
        // Both presenters start hidden and change independently, one per direction.
        this.resultHelper = new ResultPresenter(textView);
        this.resultHelper.hideResult();
        this.secondResultHelper = new ResultPresenter(textView2);
        this.secondResultHelper.hideResult();
        // one foot-candle equals one lumen per square foot (0.09290304 m²)
        View.OnClickListener luxListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearErrors is shared, so pressing either button clears messages left by the
                // other.
                ActivityLuxFootcandela.this.clearErrors();
                try {
                    // For example, 100 lx × 0.09290304 = 9.290304 fc before formatting with
                    // precision 3.
                    String str = NumberFormatter.format(EditTextParser.parse(editText) * 0.09290304d, 3) + " " + ActivityLuxFootcandela.this.getString(R.string.unit_footcandela);
                    textView.setText(str);
                    ActivityLuxFootcandela.this.resultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLuxFootcandela.this.showMissingParameterError();
                    ActivityLuxFootcandela.this.resultHelper.showError();
                }
            }
        };
        button.setOnClickListener(luxListener);
        View.OnClickListener footcandleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityLuxFootcandela.this.clearErrors();
                try {
                    // For example, 10 fc / 0.09290304 ≈ 107.639 lx before formatting with
                    // precision 3.
                    String str = NumberFormatter.format(EditTextParser.parse(editText2) / 0.09290304d, 3) + " " + ActivityLuxFootcandela.this.getString(R.string.unit_lux);
                    textView2.setText(str);
                    ActivityLuxFootcandela.this.secondResultHelper.showResult(scrollView);
                } catch (NessunParametroException unused) {
                    ActivityLuxFootcandela.this.showMissingParameterError();
                    ActivityLuxFootcandela.this.secondResultHelper.showError();
                }
            }
        };
        button2.setOnClickListener(footcandleListener);
    }
}
