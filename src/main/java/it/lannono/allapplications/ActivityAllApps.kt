/*
 * Screen that lists other apps as cards, where clicking a card opens that app's store page through
 * a BillingConnection. The boolean store extra, read once in onCreate, chooses both the store type
 * given to BillingConnection and which of each card's two package names is opened, so it is read
 * before the cards are wired. The toolbar reuses an existing action bar if there is one and
 * otherwise sets one up, and the home button closes the screen.
 */
package it.lannono.allapplications

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.settings2.BillingConnection
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.allapplications.databinding.ActivityAllAppsBinding
import app.ui3.StoreType
import ui.BaseActivity
import ui.ViewUtils
import utils.DialogUtils

class ActivityAllApps : BaseActivity() {
    lateinit var binding: ActivityAllAppsBinding
    lateinit var storeHelper: BillingConnection

    /**
     * Defaults to false, so an intent without the extra uses the GOOGLE store type and each card's
     * first package name.
     */
    var isHuawei: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewUtils.prepareEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        DialogUtils.applyScreenSettings(this)
        binding = ActivityAllAppsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Info intent
        isHuawei = intent.getBooleanExtra("store_is_huawei", false)

        // Prepara il gestore del billing
        val storeType = if (isHuawei) {
            StoreType.HUAWEI
        } else {
            StoreType.GOOGLE
        }
        storeHelper = BillingConnection(this, storeType, 1)

        // Setup Toolbar
        val titolo = getString(R.string.altre_app)
        // With no action bar yet, DialogUtils installs the binding's toolbar; otherwise the
        // existing bar gets the title, the up arrow and the toolbar's elevation.
        if (getSupportActionBar() == null) {
            DialogUtils.setupToolbar(this, binding.toolbar, titolo)
        } else {
            supportActionBar?.apply {
                title = titolo
                setDisplayHomeAsUpEnabled(true)
                elevation = binding.toolbar.elevation
            }
        }

        // Clicks sulle singole app
        binding.cardCalcoliElettrici.setupAppCard(
            packageSaver = "com.example.calcolielettrici",
            packageHuawei = "org.example.calcolielettrici.huawei"
        )
        binding.cardCalcoliIlluminotecnici.setupAppCard(
            packageSaver = "com.example.calcoliilluminotecnici",
            packageHuawei = "org.example.calcoliilluminotecnici.huawei"
        )
        binding.cardSpesaElettrica.setupAppCard(
            packageSaver = "com.example.spesaelettrica",
            packageHuawei = "org.example.spesaelettrica.huawei"
        )
        binding.cardCalcoliInformatici.setupAppCard(
            packageSaver = "com.example.calcoliinformatici",
            packageHuawei = "org.example.calcoliinformatici.huawei"
        )
        binding.cardCalcoliFotovoltaici.setupAppCard(
            packageSaver = "org.example.calcolifotovoltaici",
            packageHuawei = "org.example.calcolifotovoltaici.huawei"
        )
        binding.cardRaspcontroller.setupAppCard(
            packageSaver = "com.example.raspcontroller",
            packageHuawei = "org.example.raspcontroller.huawei"
        )
        binding.cardArducontroller.setupAppCard(
            packageSaver = "com.example.arducontroller",
            packageHuawei = "org.example.arducontroller.huawei"
        )

        ViewUtils.applyInsets(binding.toolbar, 7, true)
        ViewUtils.applyInsets(binding.scrollView, 13, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Id dell'icona indietro della actionbar
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Declared as an extension on ViewApp, so findViewById searches inside that card and not the
     * whole activity; the package is chosen once, at call time, from isHuawei, and the listener
     * captures it.
     */
    fun ViewApp.setupAppCard(packageSaver: String, packageHuawei: String) {
        val appPackage = when (isHuawei) {
            true -> packageHuawei
            else -> packageSaver
        }
        // The !! makes a card without clickable_layout fail here, during setup, and not later on a
        // click.
        val clickableLayout = findViewById<View>(R.id.clickable_layout)!!
        clickableLayout.setOnClickListener {
            storeHelper.showAppStore(appPackage)
        }
    }

    companion object
}
