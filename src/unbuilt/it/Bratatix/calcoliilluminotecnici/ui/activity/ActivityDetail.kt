package it.Bratatix.calcoliilluminotecnici.ui.activity

import C1.CompanionHelper
import F1.CalcoloFragmentFactory
import android.os.Bundle
import it.Bratatix.calcoliilluminotecnici.R
import j2.ElementoCalcolo

/**
 * Activity che mostra il fragment di calcolo o del formulario per l'elemento ricevuto.
 */
class ActivityDetail : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only on first creation; after recreation the fragment manager restores the fragment
        // already shown, so navigating again would stack a duplicate.
        if (savedInstanceState == null) {
            val element = intent.getSerializableExtra("BUNDLE_KEY_ELEMENT") as? ElementoCalcolo
            val fragment = when (intent.action) {
                "ACTION_SHOW_FORMULA" -> {
                    // finish() does not stop this method, so the fragment is still built and
                    // navigated to even when billing is launched.
                    if (!isPremiumUnlocked()) {
                        startBillingActivity()
                        finish()
                    }
                    CompanionHelper.createFragment(element)
                }
                else -> CalcoloFragmentFactory.createFragment(element)
            }

            // A null fragment, for example from a missing or wrong-typed extra, leaves the
            // activity with an empty layout.
            fragment?.let {
                navigation.navigateTo(
                    it,
                    canGoBack = false,
                    addToTop = false
                )
            }
        }
    }

    companion object
}
