/*
 * Builds the favourites tab from the menu section with id "preferiti", throwing if there is none,
 * and orders it with TabOrderStore over every catalog item.
 */
package app.list

import android.content.Context
import app.menu.MenuSections

class FavoritesLoader(
    context: Context,
    menuSections: MenuSections,
    @JvmField val defaultItem: CalculatorItem
) {
    @JvmField val prefs = TabOrderStore(context)

    fun loadFavorites(): Scheda {
        val eminente = MenuSections.sections.firstOrNull { it.id == "preferiti" }!!
        val calc = CatalogBase.getAllItems()
        return prefs.applyOrder(eminente, calc)
    }

    companion object
}
