// Stand-in for ActiveAndroid: a small SQLite store (one SQLiteOpenHelper over "Application.db")
// holding a table for each registered model class. Own code, not the library's.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class ActiveAndroid {
    private static final String DATABASE_NAME = "Application.db";

    private static SQLiteOpenHelper helper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(final Configuration configuration) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(configuration.context, DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<? extends Model> type : configuration.modelClasses) {
                    db.execSQL(TableInfo.get(type).createSql());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The open database; initialize must have run.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }
}
