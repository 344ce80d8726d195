// Stand-in for ActiveAndroid's Model: a row of its class's table in the small SQLite store, with
// values bound as parameters. Own code, not the library's.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {
    /**
     * The row's "Id", null while the model has no row.
     */
    Long id;

    public final Long getId() {
        return id;
    }

    /**
     * Updates this model's row, or inserts one when it has none; returns the row's id.
     */
    public final Long save() {
        TableInfo info = TableInfo.get(getClass());
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        ContentValues values = info.toValues(this);
        if (id == null || db.update(info.getName(), values, "Id = ?", new String[]{id.toString()}) == 0) {
            id = db.insertOrThrow(info.getName(), null, values);
        }
        return id;
    }

    /**
     * Deletes this model's row; the model then has no id.
     */
    public final void delete() {
        if (id != null) {
            ActiveAndroid.getDatabase().delete(TableInfo.get(getClass()).getName(), "Id = ?",
                    new String[]{id.toString()});
            id = null;
        }
    }
}
