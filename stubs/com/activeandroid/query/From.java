// Stand-in for ActiveAndroid's From: the table and where clause of a Select or Delete, run on the
// small SQLite store with the clause's values bound as parameters. Own code, not the library's.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final TableInfo table;
    private final boolean delete;
    private String where;
    private String[] args;

    From(Class<? extends Model> type, boolean delete) {
        this.table = TableInfo.get(type);
        this.delete = delete;
    }

    public From where(String clause, Object... values) {
        where = clause;
        args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return this;
    }

    /**
     * A Select gives the matching rows; a Delete removes them and gives an empty list.
     */
    public <T extends Model> List<T> execute() {
        if (delete) {
            ActiveAndroid.getDatabase().delete(table.getName(), where, args);
            return new ArrayList<T>();
        }
        return query(null);
    }

    /**
     * The first matching row, or null when none matches.
     */
    public <T extends Model> T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        List<T> rows = new ArrayList<T>();
        Cursor cursor = ActiveAndroid.getDatabase().query(table.getName(), null, where, args, null,
                null, null, limit);
        try {
            while (cursor.moveToNext()) {
                rows.add((T) table.load(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
