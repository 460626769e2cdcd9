/*
 * Base for formula screens: it always asks for a loading dialog, registers the formula menu for
 * the view's lifetime and defers setup with a main-thread post. Subclasses supply only
 * setupFormulas.
 */
package it.Bratatix.calcoliilluminotecnici.ui.formulario

import tasks.FormulaRunnable
import menu.FormulaMenuProvider

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.Lifecycle

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

abstract class GeneralFragmentFormule : GeneralFragmentCalcolo() {

    final override fun needsLoadingDialog() = true

    val menuProvider = FormulaMenuProvider(0)

    /**
     * Final so subclasses cannot skip the menu registration; the provider is bound to
     * viewLifecycleOwner and shown only while the view is RESUMED.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Formulas are set up once the view has been laid out
        Handler(Looper.getMainLooper()).post(FormulaRunnable(this, 1))
    }

    abstract fun setupFormulas()

    companion object
}
