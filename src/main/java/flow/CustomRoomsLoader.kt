/*
 * Serves several uses, chosen when the object is built. It reads the user's lux zones from SQLite,
 * builds a formula-page legend when mode is 5, and holds a scroll view with its table when made
 * through the second constructor. Every instance creates a LuxDatabaseHelper; load works only
 * after a caller has stored an open database in database.
 */
package flow

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import lighting.CustomLux
import lighting.LuxDatabaseHelper

/**
 * Reads the user's own lux zones from the db_lux_personalizzati database. The caller opens
 * [database] from [dbHelper] before [load] and closes it afterwards.
 */
class CustomRoomsLoader(context: Context, val mode: Int) {
    val dbHelper: Any = LuxDatabaseHelper(context, "db_lux_personalizzati", null, 1)
    var database: Any? = null

    /**
     * database must hold an open SQLiteDatabase, or the cast throws. Rows come sorted by nome, and
     * indexes 0 to 4 follow the projection array's order, which is the order of the CustomLux
     * arguments.
     */
    fun load(): Array<CustomLux> {
        val rooms = ArrayList<CustomLux>()
        (database as SQLiteDatabase).query("lux_personalizzati", arrayOf("_id", "nome", "lux", "ugr", "ra"),
            null, null, null, null, "nome").use { cursor ->
            while (cursor.moveToNext())
                rooms.add(CustomLux(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4)))
        }
        return rooms.toTypedArray()
    }

    // Case 5: the legend of a formula page ("symbol = description [unit]" lines).
    private val legend = if (mode == 5) html.HtmlListBuilder(context, mode) else null

    /**
     * Needs mode 5; for any other mode legend is null and the !! throws NullPointerException.
     */
    fun addParameter(symbol: String, @androidx.annotation.StringRes descriptionRes: Int, @androidx.annotation.StringRes unitRes: Int?) =
        legend!!.addSymbol(symbol, descriptionRes, unitRes)

    fun addTextParameter(symbol: String, description: String, unit: String?) = legend!!.addSymbolText(symbol, description, unit)

    fun buildText(): android.text.Spanned = legend!!.build()

    // Case 10: the view binding of fragment_traduzioni.xml, a scroll view holding the table.
    constructor(mode: Int, root: android.widget.ScrollView, tableLayout: android.widget.TableLayout) :
        this(root.context, mode) {
        // root and tableLayout are set only here; on an instance made with the primary
        // constructor, reading them throws.
        this.root = root
        this.tableLayout = tableLayout
    }

    lateinit var root: android.widget.ScrollView
    lateinit var tableLayout: android.widget.TableLayout
}
