/*
 * Hosts the home screen. onCreate inflates a layout that may or may not contain the detail pane,
 * and whether that pane is present decides, in onOptionsItemSelected, if the about entry opens
 * beside the list or in ActivityDetail. On a fresh start only, it adds the section pager, then
 * shows the changelog and the Pro offer and counts the launch for the review prompt, in that
 * order. hasDetailFragment and lastElement are the state shared by the menu handling and
 * DetailPane.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.ads.AdManager.Companion.getManager
import app.list.CalculatorItem
import app.listeners.ConfirmActionListener
import app.settings2.BillingConnection
import app.ui.support.BannerState
import app.ui.support.FragmentNavigator
import app.ui3.ChangelogDialog
import app.ui3.ReviewPrompt
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Home screen: the pager of the sections (FragmentPagerCalcoli) and, on a large screen, the detail
 * pane (R.id.detail_fragment_container) where the chosen entry opens beside the list.
 */
class ActivityMain : BaseInterstitialActivity() {

    /** True when the layout has the detail pane (two-pane, large screen). */
    var hasDetailFragment = false
        /**
         * Written only by onCreate, after the layout is set.
         */
        private set

    /** The entry shown in the detail pane; null when none is (or on a phone). */
    var lastElement: CalculatorItem? = null

    /** The last fold state reported for the window; null until the first report. */
    var settings: BannerState? = null

    /** The detail pane beside the list. */
    inner class DetailPane {
        /** Empties the detail pane (the list stays). */
        fun hide() {
            // On a phone there is no pane to clear, so nothing happens.
            if (hasDetailFragment) navigation.clearFragments()
        }
    }

    /**
     * Returns a new DetailPane on each call; it keeps no state of its own and reads this
     * activity's hasDetailFragment.
     */
    fun bannerController(): DetailPane = DetailPane()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        supportActionBar?.setTitle(R.string.app_name)

        // This must follow setContentView, since before it no view can be found.
        hasDetailFragment = findViewById<android.view.View>(R.id.detail_fragment_container) != null

        // This is null only on a fresh start. After a recreation the fragment manager restores the
        // pager itself, so adding it again would stack a second copy, and the dialogs below would
        // reappear on every rotation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.master_fragment_container, FragmentPagerCalcoli(), FragmentNavigator.MASTER_FRAGMENT_TAG)
                .commit()

            // The short changelog of a version not seen yet, unless the settings turn it off
            // (shown first, so that an offer asked for stays on top).
            val changelog = ChangelogDialog(this)
            // With nothing stored, the switch reads as on and the last version reads as null.
            if (changelog.preferences.getBoolean("changelog_all_avvio", true) &&
                changelog.getVersionName() != changelog.preferences.getString("changelog_last_version", null)) {
                // createDialog may return null, and then nothing is shown.
                changelog.createDialog(false)?.show()
            }

            // A notification (or the splash, for azione=billing_page) asks to show the Pro offer.
            if (intent.getBooleanExtra("MOSTRA_DIALOG_OFFERTA", false) && !isPremium) {
                showOfferDialog()
            }

            // Each launch counts toward the in-app review, which ReviewPrompt asks Play for once due.
            ReviewPrompt(this, BillingConnection(this, null)).onLaunch()
        }

        // Ads are set up once per process, and only for users without Pro.
        if (!isPremium) {
            getManager().initialize(this)
        }
    }

    /**
     * The home menu (menu_activity_main, inflated by the list's ToolbarMenuProvider, which claims
     * only the search) leaves its other items to this screen: the settings, the about section
     * (shown where an entry is: the detail pane, or the detail screen on a phone) and the other apps.
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // Handled items fall through to return true; any other id is passed to the superclass,
        // whose result is returned.
        when (item.itemId) {
            R.id.impostazioni -> startActivity(android.content.Intent(this, ActivityImpostazioni::class.java))
            R.id.altre_app -> startActivity(android.content.Intent(this, it.lannono.allapplications.ActivityAllApps::class.java))
            R.id.about -> {
                // The about section is wrapped as a CalculatorItem so it opens like any entry,
                // through the same fragment factory or detail screen.
                val about = CalculatorItem(R.string.about, FragmentTabAbout::class.java, 0, false, "about", null)
                if (hasDetailFragment) {
                    // Passes whether an entry was shown before; lastElement is then set to the
                    // about item, so the next call sees the pane as filled.
                    navigation.showFragment(GeneralFragmentCalcolo.create(about), lastElement != null, false)
                    lastElement = about
                } else {
                    startActivity(android.content.Intent(this, ActivityDetail::class.java).putExtra("BUNDLE_KEY_ELEMENT", about))
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** Offers the Pro version; accepting opens the billing screen. */
    fun showOfferDialog() {
        // The negative button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.offerta_pro)
            .setMessage(R.string.offerta_pro_descrizione)
            .setPositiveButton(R.string.scopri_offerta, ConfirmActionListener(this, ConfirmActionListener.MODE_BILLING))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    companion object
}
