/*
 * Kotlin extensions for calculator fields and spinners, compiled for Java into a FieldViews class.
 * Reading a number passes straight to the readDouble and readInt helpers and keeps their
 * exceptions. Filling a spinner resolves the string resources in order and shows them with the
 * app's myspinner layout for the closed spinner and the platform's dropdown rows for the open
 * list.
 */
@file:JvmName("FieldViews")

package views

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import app.ui.support.readDouble
import app.ui.support.readInt
import it.Bratatix.calcoliilluminotecnici.R
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

/*
 * Helpers for the calculators' input fields and spinners.
 */

/** The number typed in the field (see app.ui.support.readDouble). */
@Throws(NessunParametroException::class)
fun EditText.getDoubleValue(): Double = readDouble()

/** The whole number typed in the field (see app.ui.support.readInt). */
@Throws(NessunParametroException::class, ParametroNonValidoException::class)
fun EditText.getIntValue(): Int = readInt()

/** Fills the spinner with the given string resources, in order. */
fun Spinner.setSpinnerItems(vararg stringRes: Int) {
    // Resources are turned into texts in the order passed, then the list overload builds the
    // adapter.
    setSpinnerItems(stringRes.map { context.getString(it) })
}

/** Fills the spinner with the given texts, in order. */
fun Spinner.setSpinnerItems(items: List<String>) {
    adapter = ArrayAdapter(context, R.layout.myspinner, items).also {
        it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}

/** Calls [onSelected] with the position each time an item is selected. */
fun Spinner.setOnItemSelectedListener(onSelected: (Int) -> Unit) {
    // Assigning replaces any listener set before.
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position)
        }

        // A cleared selection is ignored, so the callback only ever receives positions.
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

/** Same as [setOnItemSelectedListener]. */
fun Spinner.setOnItemSelected(onSelected: (Int) -> Unit) = setOnItemSelectedListener(onSelected)

/** Scrolls the enclosing scroll views so that this view is visible. */
fun View.scrollToView() {
    // Posted so the rectangle uses the measured width and height after layout; false lets the
    // scroll animate.
    post { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), false) }
}

/**
 * Makes the field take decimal numbers with either separator, "," or ".", which the calculators
 * read both.
 */
fun EditText.setupEditText() {
    // Applied to every field it is called on, whatever its input type, unlike
    // AppUtils.setupEditTexts.
    keyListener = android.text.method.DigitsKeyListener.getInstance("0123456789.,-")
}
