package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView

import androidx.lifecycle.Lifecycle

import app.menu2.ActionMenuProvider

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

abstract class GeneralFragmentFormule : GeneralFragmentCalcolo() {

    val menuProvider = ActionMenuProvider(0)

    /**
     * Formula pages always answer true here and subclasses cannot change it.
     */
    final override val isKelvinToRgbPage: Boolean
        get() = true

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is tied to the view lifecycle, so it is removed when the view is destroyed and
        // shown only while resumed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Formulas are posted to the main looper so that they are drawn after this method returns,
        // not while the view is being set up.
        Handler(Looper.getMainLooper()).post {
            showFormulas()
        }

        (this.view as? ScrollView)?.apply {
            // Turning off clip-to-padding lets content scroll under the root padding set by the
            // next line.
            clipToPadding = false
            applyRootPadding(this)
        }
    }

    abstract fun showFormulas()

    companion object
}
