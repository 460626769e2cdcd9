package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.app.Dialog
import android.content.ContentValues
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.common.parseIntField
import it.Bratatix.calcoliilluminotecnici.R
import lighting.CustomLux
import lighting.LuxDatabaseHelper
import text.AppUtils

/**
 * Dialog that creates a custom lux zone: it asks for the name, Em, UGR and Ra, saves the zone as a
 * new row of the lux_personalizzati table of the db_lux_personalizzati database and hands the
 * saved zone to the positive button listener. A value left empty or not a whole number is saved
 * as 0, the mark of an absent value.
 */
class DialogCreaModificaZonaInterni : DialogFragment() {

    /** Set again by the page when the system restores this dialog, as after a rotation. */
    var positiveListener: ((DialogInterface, CustomLux) -> Unit)? = null

    /** Builds the dialog: a title and the save listener. */
    class Builder {
        @StringRes
        private var titleRes: Int = 0
        private var positiveListener: ((DialogInterface, CustomLux) -> Unit)? = null

        fun setTitle(@StringRes titleRes: Int) = apply { this.titleRes = titleRes }

        /** Called with the saved zone (with its row id) after the database has been written. */
        fun setPositiveButtonListener(listener: (DialogInterface, CustomLux) -> Unit) =
            apply { this.positiveListener = listener }

        fun build() = DialogCreaModificaZonaInterni().also {
            // In the arguments, so the title is kept when the system recreates the dialog.
            it.arguments = bundleOf(TITLE to titleRes)
            it.positiveListener = positiveListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val view = layoutInflater.inflate(R.layout.dialog_lux_personalizzato, null)
        view.findViewById<TextView>(R.id.labelLux)!!.text =
            AppUtils.fromHtml("E<sub><small><small>m</small></small></sub> (lx)")
        view.findViewById<TextView>(R.id.labelUgr)!!.text =
            AppUtils.fromHtml("UGR<sub><small><small>L</small></small></sub>")
        view.findViewById<TextView>(R.id.labelRa)!!.text =
            AppUtils.fromHtml("R<sub><small><small>a</small></small></sub>")
        val nome = view.findViewById<EditText>(R.id.nomeEditText)!!
        val lux = view.findViewById<EditText>(R.id.lux_edittext)!!
        val ugr = view.findViewById<EditText>(R.id.ugrEditText)!!
        val ra = view.findViewById<EditText>(R.id.raEditText)!!

        val builder = AlertDialog.Builder(context)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val saved = save(nome.text.toString(), lux.readInt(), ugr.readInt(), ra.readInt())
                positiveListener?.invoke(dialog, saved)
                // The zone menu depends on the zone list.
                activity?.invalidateOptionsMenu()
            }
            .setNegativeButton(android.R.string.cancel, null)
        val titleRes = requireArguments().getInt(TITLE)
        if (titleRes != 0) builder.setTitle(titleRes)
        return builder.create()
    }

    /** Inserts the zone and returns it as saved, with its new row id. */
    private fun save(name: String, lux: Int, ugr: Int, ra: Int): CustomLux {
        val helper = LuxDatabaseHelper(requireContext(), "db_lux_personalizzati", null, 1)
        val db = helper.writableDatabase
        try {
            val values = ContentValues().apply {
                put("nome", name)
                put("lux", lux)
                put("ugr", ugr)
                put("ra", ra)
            }
            val id = db.insert("lux_personalizzati", null, values)
            return CustomLux(id, name, lux, ugr, ra)
        } finally {
            db.close()
        }
    }

    private companion object {
        const val TITLE = "TITLE"
    }

    private fun EditText.readInt(): Int = try {
        parseIntField()
    } catch (e: NumberFormatException) {
        0
    }
}
