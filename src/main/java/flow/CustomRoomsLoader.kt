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

    fun load(): Array<CustomLux> {
        val rooms = ArrayList<CustomLux>()
        (database as SQLiteDatabase).query("lux_personalizzati", arrayOf("_id", "nome", "lux", "ugr", "ra"),
            null, null, null, null, "nome").use { cursor ->
            while (cursor.moveToNext())
                rooms.add(CustomLux(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4)))
        }
        return rooms.toTypedArray()
    }
}
