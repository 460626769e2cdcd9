/*
 * Builds the settings screen in code and keeps some of its rows in step with the license state.
 * onCreate first sets isPro from whether any pro-key package is installed. It then fills five
 * PreferenceGroup sections (general, units, license, backup, debug) and places them on a
 * PreferencesPage; which license rows appear depends on isPro and isProUnlocked. onStart refreshes
 * the plan summary, the restore-purchases enabled state and the ad-consent row each time the
 * screen starts. onActivityResult retitles the pro-key icon row or asks for a restart, and
 * onRequestPermissionsResult runs saveBackup or restoreBackup once a permission is granted.
 */
package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentForm;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import library.core.utils.BackupManager;
import library.core.utils.RestoreConfirmListener;
import library.core.utils.SettingsBackup;
import library.core.utils.SettingsStore;
import library.core.utils.languages.LanguageAdapter;
import library.core.billing.PurchaserInfoErrorListener;
import library.core.billing.PurchaserInfoSuccessListener;
import library.core.app.PackageChecker;
import library.core.app.PromoDialogHelper;
import library.core.app.activities.ActiveSubscriptionsListener;
import library.core.app.activities.AdConsentListener;
import library.core.app.activities.BackupListener;
import library.core.app.activities.BaseActivity;
import library.core.app.activities.CommandLineListener;
import library.core.app.activities.HideProKeyIconListener;
import library.core.app.activities.LanguageChangeListener;
import library.core.app.activities.OkListener;
import library.core.app.activities.OrderCalcoliListener;
import library.core.app.activities.PromoListener;
import library.core.app.activities.ResetAppListener;
import library.core.app.activities.RestoreBackupListener;
import library.core.app.activities.RestoreProKeyListener;
import library.core.app.activities.RestorePurchasesListener;
import library.core.app.activities.ShowProKeyIconListener;
import library.core.app.activities.SubscriptionsListener;
import library.core.app.activities.TranslatorToolListener;
import library.core.filepicker.FilePicker;
import library.core.consent.ConsentHelper;
import library.core.preferences.ActionPreference;
import library.core.preferences.CheckPreference;
import library.core.preferences.LanguagePreference;
import library.core.preferences.PreferenceGroup;
import library.core.preferences.PreferencesPage;
import library.extras.dialogs.RateHelper;

import it.Bratatix.calcoliilluminotecnici.Lingue;
import it.Bratatix.calcoliilluminotecnici.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityImpostazioni extends BaseActivity {

    /**
     * The activity itself, held as a Context for dialog builders, the settings store and the
     * dialog shown from onActivityResult.
     */
    public final Context appContext = this;
    public RateHelper rateHelper;
    public ConsentHelper consentHelper;
    public PromoDialogHelper promoDialogHelper;
    /**
     * These rows are fields, not locals, because onActivityResult and onStart change them after
     * onCreate builds them; they stay null until onCreate has run.
     */
    public ActionPreference subscriptionPref, proKeyIconPref, restorePurchasesPref, adConsentPref;
    /**
     * True when at least one package from getProKeyPackages can be found through the package
     * manager. It is set in onCreate and read by onStart, where it chooses the plan summary.
     */
    public boolean isPro;
    public PackageChecker packageChecker;
    public SettingsStore settingsStore;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1, the boolean extra key_stato_icona picks the title and click listener
        // as a matching pair. True gives the hide title with the hide listener; false or a missing
        // extra gives the show title with the show listener.
        if (resultCode == RESULT_OK && requestCode == 1) {
            boolean statoIcona = data.getBooleanExtra("key_stato_icona",false);
            if (statoIcona) {
                proKeyIconPref.setTitle(R.string.nascondi_icona_prokey);
                proKeyIconPref.setOnClickListener(new HideProKeyIconListener(this));
            } else {
                proKeyIconPref.setTitle(R.string.mostra_icona_prokey);
                proKeyIconPref.setOnClickListener(new ShowProKeyIconListener(this));
            }
        } else if (resultCode == RESULT_OK && (requestCode == 2 || requestCode == 3)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
            builder.setMessage(R.string.riavvia_per_applicare);
            builder.setPositiveButton(android.R.string.ok, new OkListener(this));
            builder.create().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Drops the impostazioni item from the menu the base class fills; returning true keeps the
        // rest of the menu shown.
        super.onCreateOptionsMenu(menu);
        menu.removeItem(R.id.impostazioni);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Codes 56 and 57 are handled only here and are not passed to super. An empty
            // grantResults array, which Android delivers when the request is interrupted, counts
            // the same as a denial, and nothing runs.
            case 56:
                // Richiesta permessi per il backup delle impostazioni
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveBackup();
                }
                break;
            case 57:
                // Richiesta permessi per il ripristino delle impostazioni
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    restoreBackup();
                }
                break;
            // Every other request code goes to the base class unchanged.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.impostazioni);
        settingsStore = new SettingsStore(appContext);

        // Controllo presenza Pro Keys
        packageChecker = new PackageChecker(this);
        // Stops at the first package found. getPackageInfo throws NameNotFoundException for a
        // package that is not installed, and that counts as not installed, so an empty package
        // list leaves isPro false.
        boolean proKeyInstallata = false;
        for (String packageName : packageChecker.getProKeyPackages()) {
            PackageManager packageManager = packageChecker.context.getPackageManager();
            boolean installato;
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installato = true;
            } catch (PackageManager.NameNotFoundException e) {
                installato = false;
            }
            if (installato) {
                proKeyInstallata = true;
                break;
            }
        }
        isPro = proKeyInstallata;

        // These helpers are created before any row that uses them. onDestroy later flags the
        // consent and promo helpers as destroyed.
        consentHelper = new ConsentHelper(this);
        rateHelper = new RateHelper(this);
        promoDialogHelper = new PromoDialogHelper(this);

        Intent intent = getIntent();
        // The promo dialog opens only when the launching intent carries a non-null string under
        // this extra key. The content of the string is not examined.
        String stringaDiProva = intent.getStringExtra("kbisdi");
        if (stringaDiProva != null)
            promoDialogHelper.show(new PromoListener(this));

        // The groups start empty and are attached to the page only at the end of onCreate, after
        // every row has been added. No group sits between terzaSezione and quintaSezione.
        PreferencesPage globalLayout = new PreferencesPage(this);

        PreferenceGroup primaSezione = new PreferenceGroup(this, R.string.impostazioni_generali);
        PreferenceGroup secondaSezione = new PreferenceGroup(this, R.string.unita_di_misura);
        PreferenceGroup terzaSezione = new PreferenceGroup(this, R.string.licenza);
        PreferenceGroup quintaSezione = new PreferenceGroup(this, R.string.backup);
        PreferenceGroup sestaSezione = new PreferenceGroup(this, R.string.debug);

        // LanguagePreference serves here as the language list and, further down, as a two-choice
        // list for the length and illuminance units. In each case, entries and entry values are
        // set before init.
        LanguagePreference lingua = new LanguagePreference(this, R.string.lingua, getPrefs(), "language");
        lingua.setIcon(R.drawable.pref_lingua, R.color.material_preferences_icons_color);
        LanguageAdapter languageAdapter = new LanguageAdapter(this, Lingue.getValues());
        lingua.setEntries(languageAdapter.entries);
        lingua.setEntryValues(languageAdapter.entryValues);
        // The shown value comes from the adapter's current language code, not from reading the
        // stored "language" key here.
        lingua.setValue(languageAdapter.currentLanguage().code);
        lingua.setPreferenceChangeListener(new LanguageChangeListener(this));
        lingua.init();
        primaSezione.addView(lingua);

        ActionPreference ordinaCalcoli = new ActionPreference(this, R.string.ordina_calcoli);
        ordinaCalcoli.setIcon(R.drawable.pref_ordina, R.color.material_preferences_icons_color);
        ordinaCalcoli.setOnClickListener(new OrderCalcoliListener(this));
        primaSezione.addView(ordinaCalcoli);

        CheckPreference preferiti = new CheckPreference(this, R.string.preferiti_all_avvio, getPrefs(), "mostra_preferiti_all_avvio");
        preferiti.setIcon(R.drawable.pref_preferiti, R.color.material_preferences_icons_color);
        primaSezione.addView(preferiti);

        CheckPreference changelog = new CheckPreference(this, R.string.changelog_avvio, getPrefs(), "changelog_all_avvio");
        changelog.setIcon(R.drawable.pref_changelog, R.color.material_preferences_icons_color);
        changelog.setSummary(R.string.changelog_avvio_descr);
        // This is the only check row here with an explicit default, set to checked; the favourites
        // row keeps the CheckPreference default.
        changelog.setDefaultChecked(true);
        primaSezione.addView(changelog);

        LanguagePreference unitaLunghezza = new LanguagePreference(this, R.string.unita_misura_lunghezza, getPrefs(), "umisura_lunghezza");
        unitaLunghezza.setIcon(R.drawable.pref_lunghezza, R.color.material_preferences_icons_color);
        unitaLunghezza.setEntries(new String[]{getString(R.string.unit_meter), getString(R.string.unit_foot)});
        // Values pair with entries by position: index 0 shows the meter string and stores "m",
        // index 1 shows the foot string and stores "ft". setDefaultIndex(0) makes meters the
        // default. The illuminance row below pairs lux with "lx" and footcandle with "fc" the same
        // way, with lux as the default.
        unitaLunghezza.setEntryValues(new String[]{"m", "ft"});
        unitaLunghezza.setDefaultIndex(0);
        unitaLunghezza.init();
        secondaSezione.addView(unitaLunghezza);

        LanguagePreference luxmetro = new LanguagePreference(this, R.string.luxmetro, getPrefs(), "umisura_luxmetro");
        luxmetro.setIcon(R.drawable.pref_luxmetro, R.color.material_preferences_icons_color);
        luxmetro.setEntries(new String[]{getString(R.string.unit_lux), getString(R.string.unit_footcandela)});
        luxmetro.setEntryValues(new String[]{"lx", "fc"});
        luxmetro.setDefaultIndex(0);
        luxmetro.init();
        secondaSezione.addView(luxmetro);

        ActionPreference translatorTool = new ActionPreference(this, R.string.tr_translator_tool);
        translatorTool.setIcon(R.drawable.pref_translator_tool, R.color.material_preferences_icons_color);
        translatorTool.setOnClickListener(new TranslatorToolListener(this));
        // Belongs to the first section although it is built after the unit rows, so code order is
        // not section order.
        primaSezione.addView(translatorTool);

        ActionPreference resetApp = new ActionPreference(this, R.string.reset_app_titolo);
        resetApp.setIcon(R.drawable.pref_reset_app, R.color.material_preferences_icons_color);
        resetApp.setOnClickListener(new ResetAppListener(this));
        primaSezione.addView(resetApp);

        // ---
        // Annunci personalizzati
        // ---
        adConsentPref = new ActionPreference(this, R.string.consenso_annunci_personalizzati);
        // This row's visibility is not set here. onStart decides it on every start from the unlock
        // state and consentHelper.needsConsent.
        adConsentPref.setIcon(R.drawable.pref_ad, R.color.material_preferences_icons_color);
        adConsentPref.setSummary(R.string.consenso_annunci_personalizzati_descr);
        adConsentPref.setOnClickListener(new AdConsentListener(this));
        primaSezione.addView(adConsentPref);

        // ---
        // Licenza
        // ---

        proKeyIconPref = new ActionPreference(this, R.string.mostra_icona_prokey);
        proKeyIconPref.setIcon(R.drawable.pref_mostra_key, R.color.material_preferences_icons_color);
        // The icon row is added only when a pro key was found. Every pro-key package then gets
        // state 1, whether or not it is the installed one. onActivityResult later swaps this row's
        // title and listener.
        proKeyIconPref.setDisabledIconColor(R.color.material_preferences_icons_color_disabled);
        // Aggiunta pulsanti Pro Key
        if (isPro) {
            terzaSezione.addView(proKeyIconPref);
            for (String packageName : packageChecker.getProKeyPackages()) {
                packageChecker.setPackageState(packageName, 1);
            }
        }

        // Pulsante gestione abbonamento
        subscriptionPref = new ActionPreference(this, R.string.butils_piano_corrente);
        subscriptionPref.setIcon(R.drawable.pref_subscriptions, R.color.material_preferences_icons_color);
        // With a pro key installed, the plan row gets no click listener. In every case its summary
        // is filled in by onStart.
        if (!isPro)
            subscriptionPref.setOnClickListener(new SubscriptionsListener(this));
        terzaSezione.addView(subscriptionPref);

        // Pulsante ripristina sottoscrizione
        restorePurchasesPref = new ActionPreference(this, R.string.butils_ripristina_sottoscrizione);
        restorePurchasesPref.setIcon(R.drawable.pref_ripristina_acquisti, R.color.material_preferences_icons_color);
        restorePurchasesPref.setDisabledIconColor(R.color.material_preferences_icons_color_disabled);
        restorePurchasesPref.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione);
        // Always added; onStart enables it only while isProUnlocked is false.
        restorePurchasesPref.setOnClickListener(new RestorePurchasesListener(this));
        terzaSezione.addView(restorePurchasesPref);

        // Ripristina Pro key
        if (!isProUnlocked() && !isPro) {
            // This row exists only when both isProUnlocked and isPro are false. It is a local, so
            // onStart cannot update it and it stays until the screen is rebuilt.
            ActionPreference ripristinaProKey = new ActionPreference(this, R.string.butils_ripristina_pro_key);
            ripristinaProKey.setIcon(R.drawable.pref_ripristina_acquisti, R.color.material_preferences_icons_color);
            ripristinaProKey.setSummary(R.string.butils_ripristina_pro_key_descrizione);
            ripristinaProKey.setOnClickListener(new RestoreProKeyListener(this));
            terzaSezione.addView(ripristinaProKey);
        }

        // ---
        // Backup delle impostazioni
        // ---

        // Pulsante backup delle impostazioni
        ActionPreference backupImpostazioni = new ActionPreference(this, R.string.effettua_backup_impostazioni);
        backupImpostazioni.setIcon(R.drawable.pref_backup_impostazioni, R.color.material_preferences_icons_color);
        // One BackupManager object is shared by the backup and restore rows' listeners.
        BackupManager backupDelleImpostazioni = new BackupManager(this);
        backupImpostazioni.setOnClickListener(new BackupListener(this, backupDelleImpostazioni));
        quintaSezione.addView(backupImpostazioni);

        // Pulsante di ripristino delle impostazioni
        ActionPreference ripristinaImpostazioni = new ActionPreference(this, R.string.ripristina_backup_impostazioni);
        ripristinaImpostazioni.setIcon(R.drawable.pref_ripristina_backup, R.color.material_preferences_icons_color);
        ripristinaImpostazioni.setOnClickListener(new RestoreBackupListener(this, backupDelleImpostazioni));
        quintaSezione.addView(ripristinaImpostazioni);

        ActionPreference commandLineTool = new ActionPreference(this, R.string.command_line);
        commandLineTool.setIcon(R.drawable.pref_debug, R.color.material_preferences_icons_color);
        // The listener also receives its own row, which lets it act on the row it is attached to.
        commandLineTool.setOnClickListener(new CommandLineListener(this, commandLineTool));
        sestaSezione.addView(commandLineTool);

        // ---
        // Layout finale
        // ---

        globalLayout.content.addView(primaSezione);
        globalLayout.content.addView(secondaSezione);
        globalLayout.content.addView(terzaSezione);
        globalLayout.content.addView(quintaSezione);
        globalLayout.content.addView(sestaSezione);
        // The page becomes the content view only after all five groups are attached.
        setContentView(globalLayout);
    }

    @Override
    public void onDestroy() {
        // Marks both helpers as destroyed before super.onDestroy runs. A consent form that is
        // still held is dismissed; the null check covers the case where none is held.
        consentHelper.destroyed = true;
        ConsentForm consentForm = consentHelper.consentForm;
        if (consentForm != null) {
            consentForm.dismiss();
        }
        promoDialogHelper.destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shows the loading text first. The first two branches below replace it at once. The third
        // branch sets no summary here and passes this activity and the listener to the
        // purchaser-info callbacks.
        subscriptionPref.setSummary(R.string.butils_caricamento);

        // The branches are tested in order. For example, isProUnlocked false with isPro true still
        // shows the free-plan text; isProUnlocked true with isPro true shows the pro-key text; and
        // isProUnlocked true with isPro false asks the shared Purchases instance for purchaser
        // info.
        boolean pianoFree = !isProUnlocked();
        boolean proKey = isPro;
        ActiveSubscriptionsListener listener = new ActiveSubscriptionsListener(this);
        if (pianoFree) {
            String pianoCorrente = this.getString(R.string.butils_piano_free);
            listener.activity.subscriptionPref.setSummary(pianoCorrente);
        } else if (proKey) {
            String pianoCorrente = this.getString(R.string.butils_pro_key);
            listener.activity.subscriptionPref.setSummary(pianoCorrente);
        } else {
            // Abbonamento attivo: il piano corrente viene letto da RevenueCat
            ListenerConversionsKt.getPurchaserInfoWith(Purchases.Companion.getSharedInstance(),
                    new PurchaserInfoSuccessListener(this, listener),
                    new PurchaserInfoErrorListener(listener, this));
        }

        // Restoring purchases is offered only while nothing is unlocked.
        restorePurchasesPref.setEnabled(!isProUnlocked());

        // Hidden whenever pro is unlocked. Otherwise it is shown only when consentHelper reports
        // that consent is needed.
        if (isProUnlocked()) {
            adConsentPref.setVisibility(View.GONE);
        } else {
            adConsentPref.setVisibility(consentHelper.needsConsent() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens a save picker that starts in the public Downloads folder when that folder exists. The
     * suggested name is a fixed prefix, the current day as yyyyMMdd and ".zip". On selection it
     * collects the preference files, keys and database that exist, then writes the archive to the
     * chosen file. Cancelling does nothing.
     */
    public final void saveBackup() {
        FilePicker dirPicker = new FilePicker(this, FilePicker.Mode.SAVE);
        dirPicker.titleResId = R.string.seleziona_cartella;
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir != null && downloadDir.exists()) {
            dirPicker.initialDirectory = downloadDir.toString();
        }
        Date date = new Date();
        // Locale.ENGLISH keeps the date part the same shape whatever the device language, so the
        // name always reads as eight digits.
        dirPicker.fileName = "Lighting Calculations - Settings - " + new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date)
                + ".zip";
        dirPicker.show(new FilePicker.Listener() {
            @Override
            public void onCancel() { }

            @Override
            public void onFileSelected(File file) {
                SettingsBackup backup = new SettingsBackup(ActivityImpostazioni.this);

                // File delle preferenze da includere nel backup
                String[] prefsNames = new String[5];
                prefsNames[0] = backup.getDefaultPrefsName();
                prefsNames[1] = "appirater_prefs";
                prefsNames[2] = "review_in_app_prefs";
                prefsNames[3] = "TranslateTool";
                prefsNames[4] = "ordine_elementi_schede";
                // The bound 5 matches the array length; adding a name means raising both.
                for (int i = 0; i < 5; i++) {
                    File prefsFile = new File(backup.sharedPrefsDir, prefsNames[i] + ".xml");
                    if (prefsFile.exists()) {
                        backup.prefsFiles.add(prefsFile);
                    } else {
                        Log.w(SettingsBackup.TAG, "File \"" + prefsFile.getAbsolutePath() + "\" non trovato!");
                    }
                }

                // Chiavi associate al file delle preferenze principale
                String defaultPrefsName = backup.getDefaultPrefsName();
                String[] keys = {"vf", "vfk", "SETTINGS"};
                // Adds the three keys to any set already recorded for the default preferences
                // file. A recorded set is passed through g.h.b.w, and that result is used; if
                // there is no recorded set, or that call returns null, a new LinkedHashSet is
                // used. Because it is a Set, keys already present are not duplicated, and the
                // result replaces the entry under the same name.
                Set<String> savedKeys = backup.keysByPrefsFile.get(defaultPrefsName);
                Set<String> keySet;
                if (savedKeys != null) {
                    keySet = g.h.b.w(savedKeys);
                } else {
                    keySet = null;
                }
                if (keySet == null) {
                    keySet = new LinkedHashSet<>();
                }
                Collections.addAll(keySet, keys);
                backup.keysByPrefsFile.put(defaultPrefsName, keySet);

                // Database da includere nel backup
                String[] databaseNames = {"db_lux_personalizzati"};
                // The bound 1 matches the single database name; adding a database means raising
                // the bound as well.
                for (int i = 0; i < 1; i++) {
                    File databaseFile = new File(backup.databasesDir, databaseNames[i]);
                    if (databaseFile.exists()) {
                        backup.databaseFiles.add(databaseFile);
                    } else {
                        Log.w(SettingsBackup.TAG, "File \"" + databaseFile.getAbsolutePath() + "\" non trovato!");
                    }
                }

                // Only a FileNotFoundException from opening the chosen file is caught, and it ends
                // in an error toast. writeBackup receives the stream as soon as it is open.
                try {
                    backup.writeBackup(new FileOutputStream(file));
                } catch (FileNotFoundException e) {
                    Toast.makeText(backup.context, R.string.errore_creazione_backup, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Opens a picker limited to .zip files that starts in Downloads when that folder exists. It
     * reads the chosen archive's info JSON and shows a confirm dialog only when the stored package
     * equals this app's package. An unreadable info block, a package mismatch and a missing or
     * mistyped JSON field each end in the same error toast.
     */
    public final void restoreBackup() {
        FilePicker filePicker = new FilePicker(this, FilePicker.Mode.SELECT_FILE);
        filePicker.titleResId = R.string.seleziona_file;
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir != null && downloadDir.exists()) {
            filePicker.initialDirectory = downloadDir.toString();
        }
        filePicker.extensions = new String[]{".zip"};
        filePicker.show(new FilePicker.Listener() {
            @Override
            public void onCancel() { }

            @Override
            public void onFileSelected(File file) {
                try {
                    SettingsBackup backup = new SettingsBackup(ActivityImpostazioni.this);
                    JSONObject info;
                    try {
                        // The file is opened twice. This first stream is used only to read the
                        // info, and a second stream is opened below so that RestoreConfirmListener
                        // gets one of its own.
                        info = backup.readBackupInfo(new FileInputStream(file));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        info = null;
                    }
                    if (info != null) {
                        FileInputStream inputStream = new FileInputStream(file);
                        AlertDialog.Builder builder = new AlertDialog.Builder(backup.context);
                        try {
                            // Il backup deve appartenere a questa app
                            if (info.getString("Package").equals(backup.context.getPackageName())) {
                                // Lists package, manifest version, app version, build and date.
                                // getInt and getLong throw JSONException when a field is missing,
                                // and that leads to the error toast, not a partial dialog.
                                String message = "\nPackage:  " + info.getString("Package") + "\nManifest version:  "
                                        + String.valueOf(info.getInt("Manifest version")) + "\nApp version:  "
                                        + info.getString("App version") + "\nApp build:  "
                                        + String.valueOf(info.getInt("App build")) + "\nDate:  "
                                        + DateFormat.getDateTimeInstance().format(Long.valueOf(info.getLong("Date")))
                                        + "\n";
                                builder.setMessage(message);
                                builder.setTitle(R.string.ripristina_backup_impostazioni);
                                builder.setPositiveButton(R.string.ripristina_backup, new RestoreConfirmListener(backup, inputStream));
                                // A null listener on cancel just closes the dialog; only the
                                // positive button starts the restore.
                                builder.setNegativeButton(android.R.string.cancel, null);
                                builder.create().show();
                            } else {
                                Toast.makeText(backup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            Toast.makeText(backup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(backup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Rilancia l'eccezione così com'è, senza doverla dichiarare
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }
}
