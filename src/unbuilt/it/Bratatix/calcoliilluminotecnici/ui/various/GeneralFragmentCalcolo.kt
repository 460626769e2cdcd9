/*
 * Base fragment for a single calculation screen, driven by the ElementoScheda stored in its
 * arguments under BUNDLE_KEY_ELEMENT. onCreate builds the SchedaCalcolo adapter from that element.
 * onStart asks the activity's service client to load when the user is not premium and the service
 * is ready. onViewCreated sets the action bar title and adds two more menu providers on top of the
 * base one. Helpers restore the saved length unit in spinners and convert feet and square-feet
 * inputs to metric.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.lifecycle.Lifecycle
import data.FragmentInfo
import extensions.resolveTitle
import helpers.CalcoloMenuProvider
import inputs.readDouble
import it.lannono.androidutils.exceptions.ok.StringConstants
import menu.FragmentMenuProvider
import repository.CalcoliRepository
import schedecalcoli.ElementoScheda
import schedecalcoli.SchedaCalcolo
import services.ServiceState
import units.MeasureUnit

open class GeneralFragmentCalcolo : GeneralFragment() {
    //region Proprietà di accesso rapido alle informazioni più accedute
    val element: ElementoScheda
        get() = requireArguments().getSerializable("BUNDLE_KEY_ELEMENT") as ElementoScheda

    open val dataProvider: FragmentInfo? = null

    lateinit var adapter: SchedaCalcolo

    val isElementLocked: Boolean
        get() = element.requiresPremium && !isPremiumUnlocked()

    private val menuProvider2 = FragmentMenuProvider(
        this@GeneralFragmentCalcolo,
        3
    )

    val unitNames: ArrayList<String>
        get() {
            val units = MeasureUnit.values()
            // Gives one localized name per MeasureUnit in enum declaration order, so index i
            // matches values()[i].
            return units.mapTo(ArrayList(units.size)) { getString(it.nameRes) }
        }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        adapter = SchedaCalcolo(
            context,
            CalcoliRepository(),
            element
        )
    }

    override fun onStart() {
        super.onStart()

        if (!generalActivity.isPremium()) {
            val serviceState = ServiceState.getInstance(generalActivity)
            // Nothing is loaded for premium users or while the service state is not yet ready.
            if (serviceState.ready.get()) {
                generalActivity.serviceClient?.load(generalActivity, StringConstants.key)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Titolo dell'action bar uguale a quello del calcolo corrente
        val title = resolveTitle(element.titleRes)
        // super.onViewCreated has already added the base menu provider, so this screen ends up
        // with three providers bound to the view lifecycle.
        generalActivity.supportActionBar?.title = title
        requireActivity().addMenuProvider(
            menuProvider2,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        requireActivity().addMenuProvider(
            CalcoloMenuProvider(requireContext(), dataProvider, resolveTitle(element.titleRes)),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /** Shows an interstitial ad when one is due, as resetState does in the built screens. */
    fun popBackStack() = generalActivity.showInterstitial()

    /**
     * Imposta e ripristina l'unità di misura della lunghezza negli Spinner indicati in [spinners]
     */
    fun restoreLengthUnit(vararg spinners: Spinner) {
        val unit = "umisura_lunghezza"
        // The index in this array is the spinner position: "m" is 0 and "ft" is 1, matching the
        // positions getLengthInMeters expects.
        val possiblePositions = arrayOf("m", "ft")

        // Defaults to "m" when nothing is saved.
        val savedLengthUnit = sharedPreferences
            .getString(unit, possiblePositions.first())
            ?: return

        spinners.forEach { spinner ->
            // Cambio la spinner lunghezza solo se è ancora nella posizione iniziale
            if (spinner.selectedItemPosition != 0)
                return

            // A saved "ft" gives 1, which selects feet; an exception from setSelection is logged
            // rather than propagated.
            val position = possiblePositions.indexOf(savedLengthUnit)
            try {
                spinner.setSelection(position)
            } catch (e: Exception) {
                Log.e(javaClass.simpleName, "Impossibile cambiare la posizione delle spinner lunghezza: $position", e)
            }
        }
    }

    companion object {
        fun getLengthInMeters(lunghezzaEditText: EditText, umisuraSpinner: Spinner): Double {
            // Position 0 is metres and position 1 is feet, so 10 ft gives 10 × 0.3048 = 3.048 m;
            // any other position throws.
            return when (umisuraSpinner.selectedItemPosition) {
                0 -> lunghezzaEditText.readDouble()
                1 -> lunghezzaEditText.readDouble() * 0.3048
                else -> throw IllegalArgumentException("Posizione spinner umisura lunghezza non valida: ${umisuraSpinner.selectedItemPosition}")
            }
        }

        fun getAreaInSquareMeters(superficieEditText: EditText, umisuraSpinner: Spinner): Double {
            // Position 1 divides square feet by the number of square feet per square metre, so 100
            // ft² becomes about 9.29 m².
            return when (umisuraSpinner.selectedItemPosition) {
                0 -> superficieEditText.readDouble()
                1 -> superficieEditText.readDouble() / 10.76391
                else -> throw IllegalArgumentException("Posizione spinner umisura superficie non valida: ${umisuraSpinner.selectedItemPosition}")
            }
        }
    }
}
