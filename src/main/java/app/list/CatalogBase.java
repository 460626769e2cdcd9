/*
 * CatalogBase flattens MenuSections.sections into the one shared calculators list. The
 * constructor, getAll and getAllItems all run the same build, so whichever is called first fills
 * the list and later calls return it as it is.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuSections;

/**
 * The catalogue behind MenuSections: the sections (main, conversions, resources, formulas,
 * favourites) and the flat list of every entry of the first four, which search and favourites
 * draw from. Creating one makes sure the catalogue is built.
 */
public class CatalogBase {
    /** Every entry of every section but favourites, in section order; built on first use. */
    public static final ArrayList<CalculatorItem> calculators = new ArrayList<>();

    public CatalogBase() {
        getAllItems();
    }

    /** The sections, in tab order. */
    public List<Scheda> getSections() {
        return MenuSections.sections;
    }

    /** The flat list of all entries (see {@link #calculators}). */
    public static synchronized ArrayList<CalculatorItem> getAllItems() {
        // The list is filled only while it is empty, and under the class lock, so concurrent first
        // calls build it once. An entry listed in two sections appears twice. If every section is
        // empty, the build runs again on each call.
        if (calculators.isEmpty()) {
            for (Scheda section : MenuSections.sections) {
                if (!"preferiti".equals(section.id)) {
                    calculators.addAll(section.elements);
                }
            }
        }
        return calculators;
    }

    /** Same as {@link #getAllItems()}. */
    public static ArrayList<CalculatorItem> getAll() {
        return getAllItems();
    }
}
