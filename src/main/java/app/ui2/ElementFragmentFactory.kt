/*
 * Finds the entry for the class, then creates the page by reflection and attaches the entry.
 */
package app.ui2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.list.CalculatorItem
import app.list.Scheda
import app.menu.MenuSections
import kotlin.reflect.KClass

/**
 * Creates a catalogue page by its class: the page gets the catalogue entry that lists it under
 * BUNDLE_KEY_ELEMENT, as it does when opened from the home list.
 */
object ElementFragmentFactory {
    @JvmStatic
    fun createFragment(fragmentClass: KClass<out Fragment>): Fragment {
        // The first match in section order wins, favourites included. With no match,
        // IllegalArgumentException is thrown.
        val element: CalculatorItem = MenuSections.sections
            .filterIsInstance<Scheda>()
            .flatMap { it.elements }
            .firstOrNull { it.calculatorClass == fragmentClass.java }
            ?: throw IllegalArgumentException("Nessun elemento del catalogo per ${fragmentClass.java.name}")
        // The class needs an accessible no-argument constructor. bundleOf throws unless the entry
        // is Parcelable or Serializable.
        return fragmentClass.java.getDeclaredConstructor().newInstance().apply {
            arguments = bundleOf("BUNDLE_KEY_ELEMENT" to element)
        }
    }
}
