/*
 * On first creation, reads a CalculatorItem extra from the launching intent and picks a fragment
 * by the intent action: the formula fragment for "ACTION_SHOW_FORMULA", the calculation fragment
 * otherwise. The chosen fragment is then handed to navigation. None of this runs when
 * savedInstanceState is non-null, so a recreated activity keeps whatever state it restored.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import app.list.CalculatorItem
import app.ui.support.BannerState
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.GeneralFragmentFormule

/**
 * Activity che mostra il fragment di calcolo o del formulario per l'elemento ricevuto.
 */
class ActivityDetail : BaseInterstitialActivity() {

    /** The last fold state reported for the window; null until the first report. */
    var bannerState: BannerState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_detail)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            // The safe cast yields null if the extra is missing or is not a CalculatorItem.
            val element = intent.getSerializableExtra("BUNDLE_KEY_ELEMENT") as? CalculatorItem
            val fragment = when (intent.action) {
                "ACTION_SHOW_FORMULA" -> {
                    // Without premium, the billing screen is opened and this activity is asked to
                    // finish.
                    if (!isPremium) {
                        openBillingActivity()
                        finish()
                    }
                    GeneralFragmentFormule.createFragment(element)
                }
                else -> element?.let { GeneralFragmentCalcolo.create(it) }
            }

            fragment?.let {
                navigation.showFragment(
                    it,
                    false,
                    false
                )
            }
        }
    }

    companion object
}
