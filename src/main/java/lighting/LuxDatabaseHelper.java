/*
 * Owns the SQLite schema for stored custom lux rows: one table whose columns (_id, nome, lux, ugr,
 * ra) line up with the parameters of CustomLux's id-and-name constructor.
 */
package lighting;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LuxDatabaseHelper extends SQLiteOpenHelper {
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS lux_personalizzati (_id integer primary key autoincrement, nome text not null, lux integer not null, ugr integer not null, ra integer not null);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version increase drops the table and every stored row, then recreates it with the
        // same statement as onCreate, so the two SQL strings must stay identical.
        db.execSQL("DROP TABLE IF EXISTS lux_personalizzati");
        db.execSQL("CREATE TABLE IF NOT EXISTS lux_personalizzati (_id integer primary key autoincrement, nome text not null, lux integer not null, ugr integer not null, ra integer not null);");
    }

    public LuxDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
