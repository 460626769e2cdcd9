/*
 * A single-method interface, so a Kotlin or Java lambda can implement it.
 */
package app.ui3;

import app.list.CalculatorItem;

/**
 * A list of entries that can open one (the home lists); a search view binder keeps it to tell it
 * about the search opening and closing.
 */
public interface ElementListener {
    void openElement(CalculatorItem element);
}
