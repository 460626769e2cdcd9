/*
 * Extends GeneralFragment for calculator pages that read input fields. Each page gets a
 * CalculatorItem in its arguments under "BUNDLE_KEY_ELEMENT", normally put there by create.
 * onCreate and onViewCreated read it to build the favourites loader, the toolbar title and the
 * guide menu. onStart loads an interstitial for hosts that are not premium. The companion converts
 * length and area inputs to metric values according to the position of the unit spinner.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import app.ads.ManagerFactory
import apputils.AppUtils
import app.parcel.Guide
import lighting.ConversionItem
import app.menu.MenuSections
import app.list.CalculatorItem
import app.list.FavoritesLoader
import app.settings2.GuideMenuProvider
import app.ui.support.readDouble
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.lighting.ToolbarMenuProvider

/**
 * Fragment con funzionalità generali (tipicamente i fragment di calcolo, quindi quelli in cui bisogna
 * inserire i parametri di input).
 */
open class GeneralFragmentCalcolo : GeneralFragment() {
    /**
     * Built in onCreate from element, so the arguments must already hold the element by then.
     */
    lateinit var favoriteMenuUtils: FavoritesLoader
    val menuProvider2 = ToolbarMenuProvider(this, 5)

    /**
     * Read from the arguments on every access. Missing arguments make requireArguments throw, and
     * a value of another type fails the cast.
     */
    val element: CalculatorItem
        get() = requireArguments().getSerializable("BUNDLE_KEY_ELEMENT") as CalculatorItem

    open fun getConfigurator(): Guide? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        favoriteMenuUtils = FavoritesLoader(context, MenuSections(), element)
    }

    /**
     * This is final so every calculator page runs the same ad step. Premium hosts return at once,
     * and otherwise an interstitial is loaded only after the ad manager reports it is initialized.
     */
    final override fun onStart() {
        super.onStart()
        val activity = generalActivity
        if (activity.isPremium) return

        val dialog = ManagerFactory.get(activity)
        if (dialog.initialized.get()) {
            activity.interstitial?.loadAd(activity, "")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val generalActivity = this.generalActivity
        // The title and the guide menu name both resolve element.nameRes against this fragment.
        val title = AppUtils.resolveString(element.nameRes, this)
        generalActivity.supportActionBar?.title = title

        val menuHost: MenuHost = requireActivity()
        // super.onViewCreated has already added menuProvider. This adds menuProvider2 and then the
        // guide provider, each tied to the view lifecycle in the same way.
        menuHost.addMenuProvider(menuProvider2, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val guideMenuProvider = GuideMenuProvider(
            requireContext(),
            getConfigurator(),
            AppUtils.resolveString(element.nameRes, this)
        )
        menuHost.addMenuProvider(guideMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * True only for highlighted elements when Pro has not been purchased.
     */
    open fun shouldShowAd(): Boolean = element.highlighted && !hasPurchasedPro()

    fun getUnitNames(): ArrayList<String> =
        ConversionItem.values().map { unit -> getString(unit.titleRes) }.toCollection(ArrayList())

    fun resetState() {
        generalActivity.showInterstitial()
    }

    fun setDefaultLengthUnit(vararg umisuraLunghezzeSpinner: Spinner) {
        // The array index must match the spinner entries: position 0 is metres and position 1 is
        // feet, the same positions getLengthInMeters reads.
        val defaultUnits = arrayOf("m", "ft")
        // Ottiene il valore rappresentante la misura della lunghezza di default
        val defaultLengthUnit = getDefaultPreferences().getString(
            "umisura_lunghezza",
            defaultUnits.first()
        )

        if (defaultLengthUnit != null)
            // The return leaves the whole method, so once a spinner is found away from position 0,
            // it and every spinner after it keep their selection.
            for (spinner in umisuraLunghezzeSpinner) {
                // Se lo spinner non è nella posizione iniziale, non imposta l'unità di default
                if (spinner.selectedItemPosition != 0) return

                // indexOf gives 0 for "m" and 1 for "ft", matching the spinner positions.
                val defaultLengthUnitPosition = defaultUnits.indexOf(defaultLengthUnit)
                try {
                    spinner.setSelection(defaultLengthUnitPosition)
                } catch (e: Exception) {
                    Log.e(
                        javaClass.simpleName,
                        "Impossibile cambiare la posizione delle spinner " +
                                "lunghezza: $defaultLengthUnitPosition", e
                    )
                }
            }
    }

    companion object {
        /**
         * The calculator page of [element] (its page class), with the element in its arguments.
         */
        @JvmStatic
        fun create(element: CalculatorItem): androidx.fragment.app.Fragment =
            (element.calculatorClass.getDeclaredConstructor().newInstance() as androidx.fragment.app.Fragment).apply {
                // Reflection needs a no-argument constructor on calculatorClass. The element
                // stored here is what the element property and
                // GeneralFragmentTab.createTabFragment read back.
                arguments = androidx.core.os.bundleOf("BUNDLE_KEY_ELEMENT" to element)
            }

        /**
         * @return la lunghezza espressa in metri
         */
        @JvmStatic
        fun getLengthInMeters(lunghezzaEditText: EditText, umisuraSpinner: Spinner): Double =
            when (val lengthUnitPos = umisuraSpinner.selectedItemPosition) {
                // Position 0 is taken as metres and returned unchanged. Position 1 is feet, so 10
                // becomes 10 × 0.3048 = 3.048. Any other position throws.
                0 -> lunghezzaEditText.readDouble()
                1 -> lunghezzaEditText.readDouble() * 0.3048
                else -> throw IllegalArgumentException(
                    "Posizione spinner umisura lunghezza non valida: $lengthUnitPos"
                )
            }

        /**
         * @return la superficie in metri quadri
         */
        @JvmStatic
        fun getAreaInSquareMeters(
            supEditText: EditText,
            umisuraSupSpinner: Spinner
        ): Double =
                when (val areaUnitPos = umisuraSupSpinner.selectedItemPosition) {
                    0 -> supEditText.readDouble()
                    // Position 0 is returned as read. Position 1 is divided by 10.76391, so
                    // 107.6391 becomes 10.0. Any other position throws.
                    1 -> supEditText.readDouble() / 10.76391
                    else -> throw IllegalArgumentException(
                        "Posizione spinner umisura superficie non valida: $areaUnitPos"
                    )
                }
    }
}
