/*
 * Shows a page of formulas as HTML in a WebView, titled with the formatted name of the current
 * billing item. Without the full version a notice is shown and the fixed asset versione_free.html
 * is loaded in place of the item's own asset. Loading is started through HtmlFormulaLoader with
 * executeOnExecutor, and that class supplies the step that swaps each $_name$ placeholder in the
 * HTML for a localized label or unit symbol. The webView field is shared: it is set in onCreate,
 * handed to the share configuration and destroyed in onDestroy.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import lib.utils.helpers.FormulaLoader;
import lib.utils.helpers.TextFormatter;
import lib.utils.helpers.share.ActionBarConfig;
import lib.utils.app.activity.BaseActivity;
import lib.utils.items.BillingItem;

import it.Bratatix.calcoliilluminotecnici.R;

public class ActivityFormule extends BaseActivity {
    /**
     * Holds the page view; it stays null until onCreate has found it, so buildShareOptions and
     * onDestroy expect onCreate to have run.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Whole-document drawing has to be switched on before any WebView exists in the process,
        // which is why it comes before setContentView inflates the layout; it lets the page be
        // drawn in full rather than only its visible part. The call exists only from Lollipop on,
        // hence the version check.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
            WebView.enableSlowWholeDocumentDraw();

        setContentView(R.layout.activity_formule);

        String titolo=TextFormatter.format(getString
                (getBillingItem().nameResId));
        ActionBar actionBar=getSupportActionBar();
        if (actionBar!=null)
            actionBar.setTitle(titolo);

        webView=(WebView) findViewById(R.id.webView);

        BillingItem bi=getBillingItem();
        // The asset stays null when there is no billing item.
        String asset=bi!=null ? bi.asset : null;

        // This branch overrides whatever asset was chosen above, so free users always get the same
        // page.
        if (!isFullVersion())
        {
            showFreeVersionMessage();
            asset="versione_free.html";
        }

        // THREAD_POOL_EXECUTOR lets the load run alongside other AsyncTasks instead of waiting in
        // the default serial queue.
        new HtmlFormulaLoader(this,asset,webView).executeOnExecutor(AsyncTask
                .THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Relies on the menu built by the superclass containing menu_extended_unit, since findItem
        // returns null for an absent id.
        menu.findItem(R.id.menu_extended_unit).setVisible(false);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the WebView before the superclass teardown; the field must not be used after
        // this.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public ActionBarConfig buildShareOptions() {
        ActionBarConfig actionBarConfig=new ActionBarConfig(this,webView);
        // Share method 0, with the current action bar title as the text and the WebView passed to
        // the constructor.
        actionBarConfig.shareMethod=0;
        actionBarConfig.shareText=getSupportActionBar().getTitle()
                .toString();
        return actionBarConfig;
    }

    /**
     * Loader for the formula page whose only addition is the placeholder substitution below.
     */
    public static class HtmlFormulaLoader extends FormulaLoader {

        public HtmlFormulaLoader(Activity activity, String asset, WebView webView) {
            super(activity, asset, webView);
        }

        /**
         * Each placeholder is a literal with a $ at both ends, so String.replace cannot match one
         * inside a longer one: $_m$ never occurs in $_m2$, because after $_m comes 2, not $. Every
         * occurrence of a placeholder is replaced, and placeholders absent from the page cost
         * nothing. Quantity names mostly go through localize, while unit symbols and some quantity
         * names go through localizeUnit.
         */
        @Override public String replacePlaceholders(String html) {
            html=html.replace("$_illuminamento$",localize(R
                    .string.illuminamento));
            html=html.replace("$_flusso_luminoso$",localize(R
                    .string.flusso_luminoso));
            html=html.replace("$_superficie$",localize(R
                    .string.area));
            html=html.replace("$_potenza$",localize(R
                    .string.potenza));
            html=html.replace("$_efficacia_luminosa$",localize(R
                    .string.efficacia_luminosa));
            html=html.replace("$_intensita_luminosa$",localize(R
                    .string.intensita_luminosa));
            html=html.replace("$_angolo_solido$",localize(R
                    .string.angolo_solido));
            html=html.replace("$_angolo_piano$",localize(R
                    .string.angolo_piano));
            html=html.replace("$_distanza_sorgente_luminosa$",localize(R
                    .string.distanza_sorgente));
            html=html.replace("$_illuminamento_fc$",localize(R
                    .string.illuminamento_footcandle));
            html=html.replace("$_potenza_reattiva$",localize(R
                    .string.potenza_reattiva));
            html=html.replace("$_potenza_attiva$",localize(R
                    .string.potenza_attiva));
            html=html.replace("$_tensione$",localize(R
                    .string.tensione));
            html=html.replace("$_frequenza$",localize(R
                    .string.frequenza));
            html=html.replace("$_condensatore$",localize(R
                    .string.condensatore));
            html=html.replace("$_sfasamento_tensione_corrente$",localize(R
                    .string.sfasamento_tensione_corrente));
            html=html.replace("$_carico$",localize(R
                    .string.carico));
            html=html.replace("$_potenza_led$",localize(R
                    .string.potenza_led));
            html=html.replace("$_led_m$",localize(R
                    .string.led_metro));
            html=html.replace("$_lunghezza_striscia$",localize(R
                    .string.lunghezza_strip));
            html=html.replace("$_raggio$",localize(R
                    .string.raggio));
            html=html.replace("$_superficie_illuminata$",localize(R
                    .string.superficie_illuminata));
            html=html.replace("$_illuminamento_al_pavimento$",localize(R
                    .string.illuminamento_pavimento));
            html=html.replace("$_altezza$",localize(R
                    .string.altezza));
            html=html.replace("$_potenza_specifica$", localizeUnit(R.string.potenza_specifica));
            html=html.replace("$_potenza_totale_installata$", localizeUnit(R.string.potenza_totale_installata));
            html=html.replace("$_lunghezza_locale$", localize(R.string.lunghezza_locale));
            html=html.replace("$_larghezza_locale$", localize(R.string.larghezza_locale));
            html=html.replace("$_exposure_value$", localize(R.string.exposure_value));
            html=html.replace("$_luminanza$",localizeUnit(R.string.luminanza));
            html=html.replace("$_iso_arithmetic_speed$", localizeUnit(R.string
                    .iso_arithmetic_speed));
            html=html.replace("$_reflectedlight_meter_calibration_constant$",
                    localizeUnit(R.string.reflectedlight_meter_calibration_constant));
            html=html.replace("$_incidentlight_meter_calibration_constant$",
                    localizeUnit(R.string.incidentlight_meter_calibration_constant));
            html=html.replace("$_illuminamento2$", localize(R.string
                    .illuminamento2));

            // From here on only unit symbols, each mapped to its own unit string resource.
            html=html.replace("$_m$",localizeUnit(R.string.unit_meter));
            html=html.replace("$_m2$",localizeUnit(R.string.unit_meter2));
            html=html.replace("$_lm$",localizeUnit(R.string.unit_lumen));
            html=html.replace("$_cd$",localizeUnit(R.string.unit_candela));
            html=html.replace("$_sr$",localizeUnit(R.string.unit_steradians));
            html=html.replace("$_lx$",localizeUnit(R.string.unit_lux));
            html=html.replace("$_rad$",localizeUnit(R.string.unit_radians));
            html=html.replace("$_VAr$",localizeUnit(R.string.unit_volt_ampere_reactive));
            html=html.replace("$_F$",localizeUnit(R.string.unit_farad));
            html=html.replace("$_V$",localizeUnit(R.string.unit_volt));
            html=html.replace("$_A$",localizeUnit(R.string.unit_ampere));
            html=html.replace("$_Hz$",localizeUnit(R.string.unit_hertz));
            html=html.replace("$_W$",localizeUnit(R.string.unit_watt));
            html=html.replace("$_cd_m2$",localizeUnit(R.string.unit_candela_m2));
            html=html.replace("$_cd_s_m2_iso$", localizeUnit(R.string
                    .unit_candela_second_meter2_iso));
            html=html.replace("$_lx_s_iso$", localizeUnit(R.string.unit_lux_second_iso));

            // Returns the page with every listed placeholder filled in; any other $_..$ text is
            // left as it was.
            return html;
        }
    }
}
