/*
 * Drives the about screen. onCreateView inflates the layout, registers this fragment as click
 * listener on every button and social icon, and creates the PageOpener and the top view reference
 * that onClick and onResume use later. onClick branches on the view id to rate the app, show a
 * contact dialog, open the translator or the changelog, start an update check, or open social
 * pages. onResume refreshes the app name and the hidden logo action, and onDestroy cancels any
 * update check still running.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import common.android.app.ActivityUtils;
import common.android.text.HtmlUtils;
import common.android.ui.ChangelogDialog;
import common.android.ui.PageOpener;
import common.android.ui.update.UpdateTask;

import it.Bratatix.androidutilsx.TopAboutView;
import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.translatortoolx.activity.ActivityTranslatorMain;

/**
 * updateTask holds the last started update check so a new tap or onDestroy can cancel it;
 * pageOpener and topAboutView stay null until onCreateView runs.
 */
public final class FragmentAbout extends GeneralFragment implements View.OnClickListener {

    public TopAboutView topAboutView;
    public PageOpener pageOpener;
    public UpdateTask updateTask;

    /**
     * Empty because nothing here needs freeing when GeneralFragment calls it from onDestroyView.
     */
    @Override
    public void releaseResources() {
    }

    @Override
    public void onClick(View view) {
        // Each case matches an id registered in onCreateView; ids without a case are ignored.
        switch (view.getId()) {
            // pulsante 'VOTA'
            case R.id.votaButton:
                Context context = getContext();
                ActivityUtils activityUtils = new ActivityUtils(context);
                activityUtils.rateApp();
                break;

            // pulsante 'CONTATTA'
            case R.id.contattaButton:
                Context context2 = getContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(context2);
                // Both buttons use the same DialogButtonListener type, told apart by index: 0
                // opens the FAQ and 1 sends the contact email. The cancel button has a null
                // listener, so it only dismisses the dialog.
                final DialogButtonListener neutralListener = new DialogButtonListener(1, this);
                builder.setMessage(R.string.contatta_dialog)
                        .setPositiveButton(R.string.faq, new DialogButtonListener(0, this))
                        .setNeutralButton(R.string.contatta, neutralListener)
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show();
                break;

            case R.id.traduciButton:
                context = getContext();
                startActivity(new Intent(context, ActivityTranslatorMain.class));
                break;

            // pulsante 'CHANGELOG'
            case R.id.changelogButton:
                context = getContext();
                ChangelogDialog changelogDialog = new ChangelogDialog(context, R.raw.changelog, null);
                // create can return null, in which case nothing is shown.
                Dialog dialog1 = changelogDialog.create(true);
                if (dialog1 != null) {
                    dialog1.show();
                }
                break;

            case R.id.verificaButton:
                String url = "google".equals("huawei") ?
                        "https://www.updates.example/_dataserver/update_calcoli_illuminotecnici_android_huawei.txt" :
                        "https://www.updates.example/_dataserver/update_calcoli_illuminotecnici_android.txt";
                // Cancelling the previous check first keeps repeated taps from running two update
                // tasks at once.
                if (updateTask != null) {
                    updateTask.cancel(true);
                }
                // When the fragment is detached getActivity is null and no check starts.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ActivityUtils activityUtils2 = new ActivityUtils(activity);
                    updateTask = new UpdateTask(activity, activityUtils2, url);
                    updateTask.execute();
                }
                break;

            case R.id.facebookImageView:
                String facebookUrl = "https://www.facebook.com/SamplePage";
                try {
                    // l'URL dipende dalla versione del pacchetto installato
                    PackageInfo packageInfo = pageOpener.context.getPackageManager().getPackageInfo("com.faceb@@k.k@tana", 0);
                    // getLongVersionCode exists only from API 28; older releases fall back to the
                    // int versionCode field.
                    long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                    // Installed versions at or above the threshold get the facewebmodal link
                    // wrapping the web page, and older ones get the page link. If the package
                    // lookup throws, facebookUrl keeps the web address.
                    facebookUrl = (int) versionCode >= 3002850
                            ? "fb://facewebmodal/f?href=https://www.facebook.com/SamplePage"
                            : "fb://page/SamplePage";
                } catch (PackageManager.NameNotFoundException e) {
                    // pacchetto non installato, resta l'URL web
                }
                pageOpener.openUrl(facebookUrl);
                break;

            case R.id.twitterImageView:
                pageOpener.openUrl("https://twitter.com/sample_page");
                break;

            case R.id.linkedinImageView:
                pageOpener.openUrl("https://www.linkedin.com/company/samplepage/");
                break;

            case R.id.pinterestImageView:
                pageOpener.openUrl("https://www.pinterest.com/samplepage/");
                break;

            case R.id.youtubeImageView:
                pageOpener.openUrl("https://youtu.be/sampleVideo");
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        TextView privacyPolicyTextView = v.findViewById(R.id.privacyPolicyTextView);

        // Codice per gestire la pressione dei pulsanti
        v.findViewById(R.id.changelogButton).setOnClickListener(this);
        v.findViewById(R.id.votaButton).setOnClickListener(this);
        v.findViewById(R.id.contattaButton).setOnClickListener(this);
        v.findViewById(R.id.traduciButton).setOnClickListener(this);
        v.findViewById(R.id.verificaButton).setOnClickListener(this);
        v.findViewById(R.id.facebookImageView).setOnClickListener(this);
        v.findViewById(R.id.twitterImageView).setOnClickListener(this);
        v.findViewById(R.id.linkedinImageView).setOnClickListener(this);
        v.findViewById(R.id.pinterestImageView).setOnClickListener(this);
        v.findViewById(R.id.youtubeImageView).setOnClickListener(this);

        View topAboutItem = v.findViewById(R.id.top_about_view);
        // Kept in a field because onResume configures it after the view exists.
        topAboutView = (TopAboutView) topAboutItem;
        // Inizializzazione PageOpener
        pageOpener = new PageOpener(getContext());

        // Without LinkMovementMethod the anchor would render, but tapping it would not open the
        // link.
        privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyTextView.setText(
                HtmlUtils.fromHtml("<a href=\"https://www.site.example/privacy-policy/\">Privacy Policy</a>")
        );

        if ("google".equals("huawei")) {
            View checkUpdateRow = v.findViewById(R.id.check_update_tablerow);
            checkUpdateRow.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume, after onCreateView has assigned topAboutView; the runnable opens
        // ActivityEsportaListaCalcoli.
        topAboutView.setOn7thTouchLogoListener(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getContext(), ActivityEsportaListaCalcoli.class));
            }
        });

        // Rechecked on each resume so the name follows the current purchase state. For a pro user
        // the format joins the two strings with a space, giving the app name followed by the pro
        // label.
        topAboutView.setAppName(isPro() ?
                String.format("%s %s", getString(R.string.app_name), getString(R.string.pro))
                : getString(R.string.app_name));
    }

    @Override
    public void onDestroy() {
        // Stops a running update check so it does not outlive the fragment; the field is cleared
        // afterwards.
        if (updateTask != null) {
            updateTask.cancel(true);
        }
        updateTask = null;
        super.onDestroy();
    }
}
