/*
 * Shows a full-screen promotion for an app described by an AppInfo passed in the Intent, with a
 * close button that starts disabled and a countdown timer started on creation. Taps on the banner,
 * icon, name, description, install button or its layout all go to onInstallButtonClick, which
 * opens the app's store page through BillingConnection and finishes. The close button only
 * finishes. Both paths return RESULT_OK with an empty Intent, so the caller cannot tell them apart
 * by result.
 */
package it.lannono.firebaseutils

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ads.AppInfo
import app.ads.CountdownTask
import base.ViewUtils
import app.settings2.BillingConnection
import ui.holders.ActivityInternalInterstitialBinding
import app.ui3.StoreType
import java.util.Timer

class ActivityInternalInterstitial : AppCompatActivity(), View.OnClickListener {

    /**
     * Null when the extra is missing or is not an AppInfo; install taps then do nothing.
     */
    internal var interstitial: AppInfo? = null
    private lateinit var binding: ActivityInternalInterstitialBinding
    private lateinit var storeManager: BillingConnection
    /**
     * Starts at 5; internal, so other classes in the module can read and change it.
     */
    internal var countdown = 5

    override fun onClick(v: View) {
        when (v.id) {
            binding.bannerImageview.id -> onInstallButtonClick()
            binding.iconImageview.id -> onInstallButtonClick()
            binding.appnameTextview.id -> onInstallButtonClick()
            binding.descriptionTextview.id -> onInstallButtonClick()
            binding.installFab.id -> onInstallButtonClick()
            binding.fabLayout.id -> onInstallButtonClick()
            binding.closeButton.id -> onCloseButtonClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.prepareActivity(this)
        super.onCreate(savedInstanceState)

        binding = ActivityInternalInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Elimino la barra di navigazione (Full Screen mode)
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.navigationBars())

        // Ottengo i dati dall'interstitial
        interstitial = intent.getSerializableExtra("INTERNAL_INTERSTITIAL") as? AppInfo

        // Gestisco l'acquisizione dell'app
        val storeType = if (interstitial?.packageName?.endsWith(".huawei") == true) StoreType.HUAWEI else StoreType.GOOGLE
        // A package name ending in ".huawei" selects the HUAWEI store; any other name, or no
        // interstitial at all, selects GOOGLE.
        storeManager = BillingConnection(this, storeType)

        // Imposto le immagini e le descrizioni
        interstitial?.let {
            binding.bannerImageview.setImageResource(it.bannerResId)
            binding.iconImageview.setImageResource(it.iconResId)
            binding.appnameTextview.setText(it.appName)
            binding.descriptionTextview.setText(it.description)
        }

        // Disabilito il pulsante di chiusura
        binding.closeButton.isEnabled = false

        ViewUtils.applyInsets(binding.root, 7, true)

        // Imposto i tocchi alle view
        binding.bannerImageview.setOnClickListener(this)
        binding.iconImageview.setOnClickListener(this)
        binding.appnameTextview.setOnClickListener(this)
        binding.descriptionTextview.setOnClickListener(this)
        binding.fabLayout.setOnClickListener(this)
        binding.installFab.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        // java.util.Timer runs CountdownTask on its own background thread, once at once and then
        // every 1000 ms.
        Timer().schedule(CountdownTask(this), 0, 1000)
    }

    private fun onInstallButtonClick() {
        // Acts only when interstitial data exists; otherwise the tap is ignored and the screen
        // stays open.
        interstitial?.let {
            // Avvio la pagina dell'app
            storeManager.openStorePage(it.packageName)

            // Chiudo l'interstitial
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    private fun onCloseButtonClick() {
        // Chiudo l'interstitial
        setResult(RESULT_OK, Intent())
        finish()
    }

}
