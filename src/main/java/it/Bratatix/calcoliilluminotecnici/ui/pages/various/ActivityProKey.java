package it.Bratatix.calcoliilluminotecnici.ui.pages.various;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.listeners.CaseClickListener;
import app.settings2.ProLicense;
import it.Bratatix.calcoliilluminotecnici.R;
import ui.holders.ActivityProKeyBinding;

/**
 * Pro key screen: opens the Pro key app when it is installed (otherwise says it was not found)
 * and offers to buy the Pro key on the store.
 */
public final class ActivityProKey extends BaseInterstitialActivity {
    public static final int DEFAULT_STATE = 0;

    /** The Pro key app check; registered with the activity results while the screen is built. */
    public final ProLicense keyHelper = new ProLicense(this);

    public ActivityProKeyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProKeyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(R.string.pro_key);

        binding.btnApriProVersion.setOnClickListener(v -> openProKeyApp());
        // Buys the Pro key app on the store (CaseClickListener case 26).
        binding.btnAcquistaProKey.setOnClickListener(new CaseClickListener(keyHelper, 26));
    }

    /**
     * Starts the installed Pro key app; with none installed (or none that can be started) a
     * message says it was not found.
     */
    public final void openProKeyApp() {
        String proPackage = keyHelper.findProPackage();
        Intent intent = proPackage != null ? getPackageManager().getLaunchIntentForPackage(proPackage) : null;
        if (intent != null) {
            try {
                startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(this, R.string.prokey_non_trovata, Toast.LENGTH_LONG).show();
    }
}
