/*
 * Fragment that shows a calculation's formula page in a WebView, loading an HTML asset on a
 * background executor and replacing placeholders with localized labels and unit names. When the
 * app is not the full version, it calls handleFreeVersion and loads a fixed free-version page
 * instead of the calculation's own file. It hides several toolbar items inherited from its base
 * class and enables whole-document drawing before any WebView exists. It destroys the WebView when
 * its view is torn down.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import shared.modules.utils.HtmlAssetTask;

import it.Bratatix.androidutilsx.ui.LollipopFixedWebView;
import it.Bratatix.calcoliilluminotecnici.R;

public final class FragmentFormule extends GeneralFragmentCalcolo {

    public static final Companion Companion = new Companion();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Must run before any WebView is created; onAttach precedes onCreateView, where the
        // WebView is inflated, so the whole page rather than only its visible part can be drawn.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Hides the formula item and two items looked up by numeric id; each lookup is
        // null-checked because the inflated menu may not contain that item.
        MenuItem formulaMenuItem = menu.findItem(R.id.formula);
        if(formulaMenuItem != null) formulaMenuItem.setVisible(false);
        MenuItem eliminaCampiItem = menu.findItem(7697425);
        if(eliminaCampiItem != null) eliminaCampiItem.setVisible(false);
        MenuItem hideViewItem = menu.findItem(7697426);
        if(hideViewItem != null) hideViewItem.setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the WebView with id webView, which onViewCreated loads and
        // onDestroyView destroys.
        return inflater.inflate(R.layout.fragment_formule, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LollipopFixedWebView webView = getView().findViewById(R.id.webView);
        // Destroys the WebView as the view hierarchy goes away, so it does not outlive the
        // fragment's view.
        webView.destroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The calculation's formula asset name; in the full version a null name means no page is
        // loaded.
        String fileAssetHtml = getCalcolo().formulaFile;

        // Without the full version a fixed page is shown instead of the formulas
        if(!isFullVersion()) {
            handleFreeVersion();
            fileAssetHtml = "versione_free.html";
        }

        // After the free-version branch the name is never null, so this check only skips loading
        // for a full-version calculation without a formula file.
        if(fileAssetHtml != null) {
            WebView webView = getView().findViewById(R.id.webView);

            // THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks instead of
            // queuing on the default serial executor; the task receives the activity, the asset
            // name and the target WebView.
            new FormulaHtmlLoader(requireActivity(), fileAssetHtml, webView)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Asset loader that adds only processHtml, which rewrites the HTML text with localized
     * strings.
     */
    public static final class FormulaHtmlLoader extends HtmlAssetTask {

        public FormulaHtmlLoader(final Activity activity, final String fileAsset, final WebView webView) {
            super(activity, fileAsset, webView);
        }

        @Override
        public String processHtml(String html) {
            // Each String.replace swaps every occurrence of one $_name$ placeholder for a string
            // resource. Because every placeholder ends in its own $, overlapping names such as
            // $_m$ and $_m2$, or $_illuminamento$ and $_illuminamento_fc$, do not clash. A
            // placeholder not listed here stays in the page as written.
            return html.replace("$_illuminamento$", getString(R.string.illuminamento))
                    .replace("$_flusso_luminoso$", getString(R.string.flusso_luminoso))
                    .replace("$_superficie$", getString(R.string.area))
                    .replace("$_potenza$", getString(R.string.potenza))
                    .replace("$_efficacia_luminosa$", getString(R.string.efficacia_luminosa))
                    .replace("$_intensita_luminosa$", getString(R.string.intensita_luminosa))
                    .replace("$_angolo_solido$", getString(R.string.angolo_solido))
                    .replace("$_angolo_piano$", getString(R.string.angolo_piano))
                    .replace("$_distanza_sorgente_luminosa$", getString(R.string.distanza_sorgente))
                    .replace("$_illuminamento_fc$", getString(R.string.illuminamento_footcandle))
                    .replace("$_potenza_reattiva$", getString(R.string.potenza_reattiva))
                    .replace("$_potenza_attiva$", getString(R.string.potenza_attiva))
                    .replace("$_tensione$", getString(R.string.tensione))
                    .replace("$_frequenza$", getString(R.string.frequenza))
                    .replace("$_condensatore$", getString(R.string.condensatore))
                    .replace("$_sfasamento_tensione_corrente$", getString(R.string.sfasamento_tensione_corrente))
                    .replace("$_carico$", getString(R.string.carico))
                    .replace("$_potenza_led$", getString(R.string.potenza_led))
                    .replace("$_led_m$", getString(R.string.led_metro))
                    .replace("$_lunghezza_striscia$", getString(R.string.lunghezza_strip))
                    .replace("$_raggio$", getString(R.string.raggio))
                    .replace("$_superficie_illuminata$", getString(R.string.superficie_illuminata))
                    .replace("$_illuminamento_al_pavimento$", getString(R.string.illuminamento_pavimento))
                    .replace("$_altezza$", getString(R.string.altezza))
                    .replace("$_potenza_specifica$", getString(R.string.potenza_specifica))
                    .replace("$_potenza_totale_installata$", getString(R.string.potenza_totale_installata))
                    .replace("$_lunghezza_locale$", getString(R.string.lunghezza_locale))
                    .replace("$_larghezza_locale$", getString(R.string.larghezza_locale))
                    .replace("$_exposure_value$", getString(R.string.exposure_value))
                    .replace("$_luminanza$", getString(R.string.luminanza))
                    .replace("$_iso_arithmetic_speed$", getString(R.string.iso_arithmetic_speed))
                    .replace("$_reflectedlight_meter_calibration_constant$", getString(R.string.reflectedlight_meter_calibration_constant))
                    .replace("$_incidentlight_meter_calibration_constant$", getString(R.string.incidentlight_meter_calibration_constant))
                    .replace("$_illuminamento2$", getString(R.string.illuminamento2))
                    .replace("$_indice_locale$", getString(R.string.indice_locale))
                    .replace("$_distanza_lampade_piano_lavoro$", getString(R.string.dist_lampade_piano))
                    .replace("$_distanza_soffitto_piano_lavoro$", getString(R.string.dist_soffitto_piano_lavoro))
                    .replace("$_fattore_utilizzazione$", getString(R.string.fattore_utilizzazione))
                    .replace("$_illuminazione_diretta$", getString(R.string.luce_diretta_semidiretta))
                    .replace("$_illuminazione_indiretta$", getString(R.string.luce_indiretta))
                    .replace("$_m$", getString(R.string.unit_meter))
                    .replace("$_m2$", getString(R.string.unit_meter2))
                    .replace("$_lm$", getString(R.string.unit_lumen))
                    .replace("$_cd$", getString(R.string.unit_candela))
                    .replace("$_sr$", getString(R.string.unit_steradians))
                    .replace("$_lx$", getString(R.string.unit_lux))
                    .replace("$_rad$", getString(R.string.unit_radians))
                    .replace("$_VAr$", getString(R.string.unit_volt_ampere_reactive))
                    .replace("$_F$", getString(R.string.unit_farad))
                    .replace("$_V$", getString(R.string.unit_volt))
                    .replace("$_A$", getString(R.string.unit_ampere))
                    .replace("$_Hz$", getString(R.string.unit_hertz))
                    .replace("$_W$", getString(R.string.unit_watt))
                    .replace("$_cd_m2$", getString(R.string.unit_candela_m2))
                    .replace("$_cd_s_m2_iso$", getString(R.string.unit_candela_second_meter2_iso))
                    .replace("$_lx_s_iso$", getString(R.string.unit_lux_second_iso));
        }
    }

    /**
     * Empty nested class with a private constructor; the static Companion field holds the one
     * instance created here.
     */
    public static final class Companion {
        private Companion() {}
    }
}
