/*
 * Base for the formula pages, with onViewCreated final so subclasses hook in only through
 * showFormulas. On view creation it attaches formulaMenuProvider to the activity and posts
 * showFormulas to the main looper, so it runs after onViewCreated has returned. When the root view
 * is a ScrollView, it also turns off clipToPadding and applies the root padding. The companion's
 * two factory methods both return FormulaFragmentFactory's fragment for an element.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import app.list.CalculatorItem
import app.menu2.ActionMenuProvider
import app.menu2.FormulaFragmentFactory

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

abstract class GeneralFragmentFormule : GeneralFragmentCalcolo() {

    val formulaMenuProvider = ActionMenuProvider(0)

    /**
     * Formula pages always offer a PDF; final so no subclass can turn it off.
     */
    final override fun isPdfAvailable(): Boolean = true

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, the provider is active only while the fragment is RESUMED
        // and is removed when the view is destroyed, so each new view adds it once.
        requireActivity().addMenuProvider(formulaMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        Handler(Looper.getMainLooper()).post {
            showFormulas()
        }

        (this.view as? ScrollView)?.apply {
            clipToPadding = false
            applyRootPadding(this)
        }
    }

    abstract fun showFormulas()

    companion object {
        /**
         * The formula page of [element] (its related formula class), with the element in its
         * arguments; null when the element has no formula page.
         */
        @JvmStatic
        fun create(element: CalculatorItem?): Fragment? = FormulaFragmentFactory.createFragment(element)

        // Same result as create; both are @JvmStatic so Java code can call either on the class.
        @JvmStatic
        fun createFragment(element: CalculatorItem?): Fragment? = create(element)
    }
}
