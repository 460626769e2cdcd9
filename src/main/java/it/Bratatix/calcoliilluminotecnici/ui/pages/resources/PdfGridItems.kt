/*
 * Builds the cells of the PDF grids for lamp sockets and lamp shapes. Each public function stacks
 * centred texts and pictures in a PdfVerticalLayout in the order ColumnOrder selects. The two
 * private helpers give every text and picture the same centre alignment, and every picture the
 * same scale.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.content.Context
import android.text.Layout
import androidx.core.content.ContextCompat
import app.pdf.layout.PdfElement
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTextElement
import app.pdf.layout.PdfVerticalLayout
import app.pdf.layout.TextStyle
import common.ColumnWidths
import lighting.FormaLampada
import lighting.LampSocket
import style.Color2

/** Where the pictures go in an item of the lamp sockets and lamp shapes PDF grids. */
enum class ColumnOrder {
    /** Pictures above the texts. */
    IMAGE_FIRST,

    /** Texts above the picture. */
    IMAGE_LAST
}

/**
 * PDF grid item of a lamp socket: its name and, side by side, the picture of the socket and of its
 * pin layout, in [order]. With [alternateColor] the item gets the report's grey background.
 */
fun socketItem(context: Context, socket: LampSocket, order: ColumnOrder, alternateColor: Boolean): PdfElement {
    val name = centeredText(socket.label)
    // Two columns with widths 50 and 50, so the socket picture and the pin picture sit side by
    // side in halves of equal width.
    val pictures = PdfHorizontalLayout(ColumnWidths(50, 50)).apply {
        addElement(picture(context, socket.socketResId))
        addElement(picture(context, socket.pinResId))
    }
    return PdfVerticalLayout().apply {
        // Any value other than IMAGE_FIRST takes the else branch, so IMAGE_LAST puts the name
        // above the pictures.
        if (order == ColumnOrder.IMAGE_FIRST) {
            addElement(pictures)
            addElement(name)
        } else {
            addElement(name)
            addElement(pictures)
        }
        // Set only when alternateColor is true. Without it, the item keeps whatever background the
        // layout has by default.
        if (alternateColor) preDrawListener = Color2(Color2.DEFAULT_COLOR, 0)
    }
}

/** PDF grid item of a bulb shape: its code and description, and its drawing, in [order]. */
fun shapeItem(context: Context, shape: FormaLampada, order: ColumnOrder): PdfElement {
    // Only the shape code gets the H4 style; the description keeps the default text style.
    val code = centeredText(shape.code).apply { applyStyle(TextStyle.H4) }
    val description = centeredText(context.getString(shape.description))
    val drawing = picture(context, shape.imageResId)
    return PdfVerticalLayout().apply {
        // Exactly one of the two checks is true for a two-value enum, so the drawing is added
        // once, either before the code or after the description.
        if (order == ColumnOrder.IMAGE_FIRST) addElement(drawing)
        addElement(code)
        addElement(description)
        if (order == ColumnOrder.IMAGE_LAST) addElement(drawing)
    }
}

private fun centeredText(text: String): PdfTextElement =
    PdfTextElement(text).apply { alignment = Layout.Alignment.ALIGN_CENTER }

private fun picture(context: Context, drawableResId: Int): PdfImageElement =
    PdfImageElement(ContextCompat.getDrawable(context, drawableResId), null, null).apply {
        alignment = Layout.Alignment.ALIGN_CENTER
        // Every socket, pin and shape picture uses this same 0.2 scale, so the drawings keep their
        // relative sizes across items.
        scale = 0.2
    }
