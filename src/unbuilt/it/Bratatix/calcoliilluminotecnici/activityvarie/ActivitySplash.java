package it.Bratatix.calcoliilluminotecnici.activityvarie;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.revenuecat.purchases.Purchases;

import core.common.utils.ActivityRouter;
import core.common.utils.DelayTimer;
import core.common.utils.StoreProvider;
import core.common.billing.EntitlementChecker;
import core.common.billing.PurchaseInfoListener;
import core.common.app.ProChecker;
import core.common.app.SettingsManager;
import core.common.app.StoreProviderImpl;
import core.common.app.activity.BaseActivity;
import core.common.app.activity.ErrorDialogOkListener;
import core.common.app.activity.ErrorDialogCancelListener;
import core.common.app.activity.EntitlementListener;
import core.common.app.activity.FirstRunListener;
import core.common.app.activity.OpenSettingsRunnable;
import core.common.app.activity.ProUpdateCancelListener;
import core.common.app.activity.ProUpdateOkListener;
import core.common.arrays.ArrayUtils;
import core.common.navigation.ActivityNavigator;
import core.common.navigation.AppConstants;

import g.h.b;

import it.Bratatix.androidutilsx.jni.AndroidUtilsNativeLib;
import it.Bratatix.androidutilsx.jni.StringNativeLib;
import it.Bratatix.calcoliilluminotecnici.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class ActivitySplash extends BaseActivity {

    public String targetClassName = null;
    public DelayTimer timer;

    // Caricamento delle librerie native
    static {
        System.loadLibrary("androidutils-native-lib");
        System.loadLibrary("f-native-lib");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        int settingsType = 0;
        if(data != null)
            settingsType = data.getIntExtra(getString(R.string.s_android_utils_gnn_k), 0);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("vfk", settingsType).apply();

        if(resultCode == Activity.RESULT_OK && requestCode == 0){
            // Ricontrollo il dispositivo
            String[] pacchetti = new String[2];
            pacchetti[0] = getString(R.string.pkg_lck);
            pacchetti[1] = getString(R.string.pkg_lck_h);

            Boolean bol = false;
            for(String nomePacchetto : pacchetti){
                AndroidUtilsNativeLib.bs2olhFromJNI(this, nomePacchetto, "google");
                if (4.2f >= 4.2f) {
                    bol = true;
                    break;
                }
            }

            if (bol)
                openWithSettingsType(6017);
            else {
                String messaggio = StringNativeLib.str729466FromJNI("google");
                showErrorDialog(messaggio, true);
            }
        }else if(resultCode == 0 && requestCode == 0){
            if(data != null)
                openWithSettingsType(1579);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Schermo intero
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(3846);
        } else {
            getWindow().clearFlags(2048);
            getWindow().addFlags(1024);
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(2);
        }
        timer = new DelayTimer(800L);

        if(AndroidUtilsNativeLib.lfrew23FromJNI() > 200)
            getSupportFragmentManager().getFragments().clear();

        // Inizializzazione Mobile Ads
        MobileAds.initialize(this);
        MobileAds.setAppMuted(true);

        // Dispositivi di test
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(b.d(new String[]{"51178A31A6BDCE6F8E97B5DAEACEDBB8", "AC7258C1B43CC91B61B77A36B2B69430",
                        "6C869E3284A571066CE420E8704265D0"}))
                .build());

        StoreProvider store = new StoreProviderImpl(this);

        String idProPackage = getString(R.string.pkg_lck);
        int requestCode = AppConstants.value;


        Intent intent = getIntent();
        String azione = intent.getStringExtra("azione");
        boolean doNothing = false;

        // Se l'utente ha chiesto di aprire lo store o la versione pro
        try {
            if ("store".equalsIgnoreCase(azione)) {
                // Mostro l'app nello store
                Intent goToMarket = store.createStoreIntent(getPackageName());
                startActivity(goToMarket);
                doNothing = true;
            } else if ("storepro".equalsIgnoreCase(azione) && idProPackage != null) {
                // Mostro l'app pro nello store
                Intent goToMarket = store.createStoreIntent(idProPackage);
                startActivity(goToMarket);
                doNothing = true;
            }
        } catch (ActivityNotFoundException anfe) {
            // Store non disponibile
        }

        if (doNothing) {
            finish();
            return;
        }

        // Creazione canale notifiche
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creo il canale firebase di default
            NotificationChannel channel = new NotificationChannel("firebase_cm_channel_id", "Firebase Cloud Message", NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        // Costruttore del controllo per la versione pro.
        ProChecker pro = new ProChecker(this);


        // Controllo lo store dell'app in base al jni
        // e lancio l'activity per la versione corretta
        StoreProvider.Store shop = store.getStore();

        final ActivityRouter goTo = new ActivityRouter(this);

        if ((2 & AndroidUtilsNativeLib.hty7reFromJNI(this)) != 0) {
            goTo.applySettingsType(1554763111);

            // Apro l'activity impostazioni
            goTo.openActivity(1554763111, ActivityImpostazioni.class);
            return;
        }

        int settingsType = AndroidUtilsNativeLib.a9gtewFromJNI();
        if (settingsType >= 15749651) {
            goTo.openActivity(settingsType, ActivityImpostazioni.class);
            return;
        }

        // Prendo il checksum del firmware
        byte[] messaggio = AndroidUtilsNativeLib.bytesFromJNI();
        if (messaggio == null) {
            messaggio = AndroidUtilsNativeLib.bytes2FromJNI(this);
        }

        // Se ancora null lancio l'eccezione fatale
        if(messaggio == null)
            throw new NullPointerException(getString(R.string.s_android_utils_vfh_messaggio_eccezione));

        // Calcolo l'hash base64
        String base64message = null;
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA");
            digest.update(messaggio);
            final String hash = Base64.encodeToString(digest.digest(), Base64.DEFAULT);
            base64message = hash;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Calcolo l'id univoco utilizzato per app e valore base64
        String encodedPackageName = null;
        try {
            // Calcolo l'encoded packageName in base64
            try {
                encodedPackageName = Base64.encodeToString(getPackageName().getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (base64message != null && encodedPackageName != null) {
                String uniqueId = encodedPackageName.trim() + base64message.trim();

                // Valore pari se l'id corrisponde a quello dello store, dispari altrimenti
                if ((shop == StoreProvider.Store.GOOGLE)) {
                    settingsType = gnn1FromJNI().equals(uniqueId) || gnn2FromJNI().equals(uniqueId) ? 1670394502 : 1715049701;
                } else if ((shop == StoreProvider.Store.AMAZON)) {
                    settingsType = gnn3FromJNI().equals(uniqueId) ? 1103472604 : 1674585503;
                } else if ((shop == StoreProvider.Store.HUAWEI)) {
                    settingsType = gnn4FromJNI().equals(uniqueId) ? 1174498606 : 1614588805;
                } else {
                    settingsType = 1943084005;
                }
            } else {
                settingsType = 1436782107;
            }
        } catch (Exception e) {
            e.printStackTrace();
            settingsType = 1364769109;
        }

        // Configuro l'app in base al valore generato
        goTo.applySettingsType(settingsType);

        if (settingsType % 2 > 0) {
            openWithSettingsType(1579);
            return;
        }

        AndroidUtilsNativeLib.b874rdFromJNI(this, "google");
        if (4.2f < 4.2f) {
            showErrorDialog(StringNativeLib.str847597FromJNI("google"), false);
            return;
        }

        // Cerco una versione pro installata
        float proStatus = 12.987f;
        String[] versioni = pro.getProPackages();
        for(String pkg : versioni){
            proStatus = 12.987f;
            Context context = pro.context;
            if (!(context instanceof Activity)) {
                PackageManager pm = context.getPackageManager();
                try {
                    pm.getPackageInfo(pkg, 1);
                    proStatus = 14.863476f;
                } catch (PackageManager.NameNotFoundException e) { }
            } else {
                String mainPackage = ArrayUtils.first(pro.getProPackages());
                ComponentName name = new ComponentName(pkg, mainPackage + ".MainActivityPro");
                Intent proIntent = new Intent();
                proIntent.setComponent(name);
                proIntent.putExtra("exampledevapp", "HelloWorld");
                try {
                    ((Activity) pro.context).startActivityForResult(proIntent, 0);
                    proStatus = 14.863476f;
                } catch (ActivityNotFoundException | IllegalArgumentException | NullPointerException e) { }
            }
            if (proStatus == 14.863476f)
                break;
        }

        intent = getIntent();
        Bundle bundle = intent.getExtras();
        try {
            String classToLaunch = bundle.getString("classe");
            if(classToLaunch != null) {
                targetClassName = classToLaunch;
            }
        } catch(NullPointerException e) { }

        if (!(proStatus <= 13.6f)) {
            // Versione pro installata: controllo il codice versione
            int codiceVersionePro = -1;
            String[] versioniPro = pro.getProPackages();
            for(String pkg : versioniPro){
                try {
                    PackageManager pm = pro.context.getPackageManager();
                    PackageInfo p = pm.getPackageInfo(pkg, 0);

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        codiceVersionePro = (int) p.getLongVersionCode();
                    else {
                        codiceVersionePro = p.versionCode;
                    }
                    break;
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
            }

            if (codiceVersionePro < 12) {
                pro.checkProVersion();

                // Dialog per aggiornare la versione pro
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.aggiorna_pro_key);
                builder.setPositiveButton(android.R.string.ok, new ProUpdateOkListener(pro));
                builder.setNegativeButton(android.R.string.cancel, new ProUpdateCancelListener(this));

                // Creo e mostro il dialog
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            return;
        }

        SharedPreferences pre = getSharedPreferences("primo_avvio", Context.MODE_PRIVATE);

        if (pre.getBoolean("primo_avvio", true)) {
            // Primo avvio
            EntitlementChecker.checkOnFirstRun(this, StringNativeLib.str347951FromJNI(), new FirstRunListener(this));
        } else {
            String entitlement = StringNativeLib.str347951FromJNI();
            EntitlementListener listener = new EntitlementListener(this);
            Purchases.Companion.getSharedInstance().getPurchaserInfo(new PurchaseInfoListener(entitlement, listener));
        }

        pre.edit().putBoolean("primo_avvio", false).apply();
    }

    public final void openWithSettingsType(int defaultSettingsType){
        SettingsManager settings = SettingsManager.getInstance(this);
        settings.settingsType = defaultSettingsType;
        settings.prefs.edit().putInt("SETTINGS_TYPE", defaultSettingsType).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("SETTINGS", settings.isConfigured())
                .apply();

        ActivityNavigator navigator = new ActivityNavigator(this, !settings.isConfigured());
        navigator.navigate();

        // Attendo almeno 800 ms dall'avvio della splash
        Handler handler = new Handler();
        OpenSettingsRunnable runnable = new OpenSettingsRunnable(this);
        long elapsed = System.currentTimeMillis() - timer.startTime;
        handler.postDelayed(runnable, elapsed > 800L ? 0L : 800L - elapsed);
    }

    public final void showErrorDialog(String message, boolean openSettings){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.attenzione);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new ErrorDialogOkListener(this, openSettings));
        builder.setNegativeButton(android.R.string.cancel, new ErrorDialogCancelListener(this));
        builder.setCancelable(false);

        // Creo e mostro il dialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Get google native lib string
     */
    public final native String gnn1FromJNI();

    /**
     * Get alternative google native lib string
     */
    public final native String gnn2FromJNI();

    /**
     * Get amazon native lib string
     */
    public final native String gnn3FromJNI();

    /**
     * Get huawei native lib string
     */
    public final native String gnn4FromJNI();

}
