/*
 * Lets pages keep their content clear of the system bars and display cutout by listening for
 * window insets, and gathers field and spinner helpers for Java callers. applyInsets and
 * applyPadding read the view's own margins or padding once, when they are called. Every later
 * insets pass adds the insets to those saved values, so repeated passes never pile up.
 * applyFabInsets and enableListViewScrollBar build on these two, and the field and spinner helpers
 * pass through to the FieldViews extensions.
 */
package views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Shared view helpers. The window-inset helpers take a [sides] bit mask: [LEFT] = 1, [TOP] = 2,
 * [RIGHT] = 4, [BOTTOM] = 8 (so 5 is left and right, 13 left, right and bottom).
 */
object ViewUtils {
    /**
     * Each side is its own bit, so sides combine with or: LEFT or BOTTOM is 9.
     */
    const val LEFT = 1
    const val TOP = 2
    const val RIGHT = 4
    const val BOTTOM = 8

    /**
     * The system bar and cutout types are requested together, so a notch on a side pushes content
     * away just as a bar does.
     */
    private fun insetsOf(insets: WindowInsetsCompat) =
        insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

    /**
     * Applies the system bar insets of the chosen [sides] to [view] whenever they change: as
     * padding when [asPadding] (added to the view's own padding), otherwise as margin (added to
     * its own margins).
     */
    @JvmStatic
    fun applyInsets(view: View, sides: Int, asPadding: Boolean) {
        // The padding path always keeps the view's own padding and adds the insets to it.
        if (asPadding) {
            applyPadding(view, sides, true)
            return
        }
        // Views whose layout params carry no margins start from zero, and the listener below
        // leaves them as they are.
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams
        // Saved once: with a left margin of 16 and a left inset of 24, every pass sets 40, never
        // 64 on a second pass.
        val l = lp?.leftMargin ?: 0
        val t = lp?.topMargin ?: 0
        val r = lp?.rightMargin ?: 0
        val b = lp?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = insetsOf(windowInsets)
            // Checked again on each pass, because the layout params may have been replaced since
            // the call.
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = l + if (sides and LEFT != 0) bars.left else 0
                    topMargin = t + if (sides and TOP != 0) bars.top else 0
                    rightMargin = r + if (sides and RIGHT != 0) bars.right else 0
                    bottomMargin = b + if (sides and BOTTOM != 0) bars.bottom else 0
                }
            }
            // The insets are handed on unconsumed, so child views still receive them.
            windowInsets
        }
        // Asks for a pass now, so the listener also runs when the insets were dispatched before it
        // was set.
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Pads [view] by the system bar insets of the chosen [sides]; with [keepInitial] the view's
     * own padding is kept and the insets are added to it, otherwise they replace it on those sides.
     */
    @JvmStatic
    fun applyPadding(view: View, sides: Int, keepInitial: Boolean) {
        val l = view.paddingLeft
        val t = view.paddingTop
        val r = view.paddingRight
        val b = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val bars = insetsOf(windowInsets)
            // With a top padding of 8 and a top inset of 24, a chosen side gets 32 when
            // keepInitial is set and 24 otherwise; an unchosen side keeps 8.
            fun side(own: Int, flag: Int, inset: Int) =
                if (sides and flag != 0) (if (keepInitial) own else 0) + inset else own
            v.updatePadding(
                left = side(l, LEFT, bars.left),
                top = side(t, TOP, bars.top),
                right = side(r, RIGHT, bars.right),
                bottom = side(b, BOTTOM, bars.bottom)
            )
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * Sets up a full-page list: its scroll bar is drawn over the padded edge, and the system bar
     * insets of [sides] are added as padding ([keepInitial] as in [applyPadding]).
     */
    @JvmStatic
    fun enableListViewScrollBar(list: android.widget.AbsListView, sides: Int, keepInitial: Boolean) {
        // The scroll bar is drawn over the padded edge instead of inside the content padding.
        list.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        list.isVerticalScrollBarEnabled = true
        applyPadding(list, sides, keepInitial)
    }

    /**
     * Keeps a floating button clear of the system bars: when [enabled], its margins on the chosen
     * [sides] and at the bottom grow by the insets; otherwise it keeps its own margins.
     */
    @JvmStatic
    fun applyFabInsets(fab: View, enabled: Boolean, sides: Int) {
        if (!enabled) return
        // BOTTOM is always added, so a sides value of RIGHT (4) becomes 12, and the fab's own
        // margins stay as the base.
        applyInsets(fab, sides or BOTTOM, false)
    }

    /** The number typed in the field (see app.ui.support.readDouble). */
    @JvmStatic
    @Throws(it.lannono.androidutils.exceptions.NessunParametroException::class)
    fun readDouble(editText: android.widget.EditText): Double = editText.getDoubleValue()

    /** The whole number typed in the field (see app.ui.support.readInt). */
    @JvmStatic
    @Throws(it.lannono.androidutils.exceptions.NessunParametroException::class,
        it.lannono.androidutils.exceptions.ParametroNonValidoException::class)
    fun readInt(editText: android.widget.EditText): Int = editText.getIntValue()

    /** Puts the cursor after the field's last character. */
    @JvmStatic
    fun moveCursorToEnd(editText: android.widget.EditText) {
        // A null text puts the cursor at 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Fills the spinner with the given string resources, in order. */
    @JvmStatic
    fun fillSpinner(spinner: android.widget.Spinner, vararg stringRes: Int) {
        // The spread operator passes the resource array on to the FieldViews extension unchanged.
        spinner.setSpinnerItems(*stringRes)
    }

    /** Same as [fillSpinner]. */
    @JvmStatic
    fun setSpinnerResources(spinner: android.widget.Spinner, vararg stringRes: Int) {
        spinner.setSpinnerItems(*stringRes)
    }

    /** Fills the spinner with the given texts, shown with the [layoutRes] item layout. */
    @JvmStatic
    fun setSpinnerItems(spinner: android.widget.Spinner, vararg items: String,
                        layoutRes: Int = it.Bratatix.calcoliilluminotecnici.R.layout.myspinner) {
        spinner.adapter = android.widget.ArrayAdapter(spinner.context, layoutRes, items).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    /** Calls [onSelected] with the position each time an item of the spinner is selected. */
    @JvmStatic
    fun setOnItemSelected(spinner: android.widget.Spinner, onSelected: (Int) -> Unit) {
        // The FieldViews extension is the one called: Spinner's own setter takes an
        // OnItemSelectedListener, which a one-argument lambda does not convert to.
        spinner.setOnItemSelectedListener(onSelected)
    }

    /**
     * Shows [text] in [textView] as an underlined link; a click goes to [listener] (which opens
     * it).
     */
    @JvmStatic
    fun setClickableLink(textView: android.widget.TextView, text: String, listener: View.OnClickListener) {
        val content = android.text.SpannableString(text)
        // The underline covers the whole text, and the click listener belongs to the whole view.
        content.setSpan(android.text.style.UnderlineSpan(), 0, text.length, 0)
        textView.text = content
        textView.setOnClickListener(listener)
    }

    /** True when [context] is laid out right to left. */
    @JvmStatic
    fun isRightToLeft(context: android.content.Context): Boolean = utils.LayoutUtils.isRightToLeft(context)

    /** A dialog with [title], [message] and an OK button. */
    @JvmStatic
    fun showAlertDialog(context: android.content.Context, title: String?, message: String?) {
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
            .show()
    }
}
