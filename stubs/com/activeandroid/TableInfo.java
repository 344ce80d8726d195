// Part of the ActiveAndroid stand-in: maps a model class to its table (name from @Table, else the
// simple class name), an "Id" key and a column for each @Column field, inherited ones included.
// Own code, not the library's.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {
    private static final Map<Class<?>, TableInfo> INFOS = new HashMap<Class<?>, TableInfo>();

    private final Class<? extends Model> type;
    private final String name;
    private final List<Field> fields = new ArrayList<Field>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    sqlType(field);
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    public static synchronized TableInfo get(Class<? extends Model> type) {
        TableInfo info = INFOS.get(type);
        if (info == null) {
            info = new TableInfo(type);
            INFOS.put(type, info);
        }
        return info;
    }

    public String getName() {
        return name;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(name)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields) {
            sql.append(", ").append(column(field)).append(' ').append(sqlType(field));
        }
        return sql.append(')').toString();
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields) {
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(column(field));
                } else if (value instanceof Boolean) {
                    values.put(column(field), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(column(field), ((Number) value).longValue());
                } else {
                    values.put(column(field), (String) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Makes a model of this table's class from the cursor's current row.
     */
    public Model load(Cursor cursor) {
        try {
            Model model = type.getDeclaredConstructor().newInstance();
            model.id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Field field : fields) {
                int index = cursor.getColumnIndexOrThrow(column(field));
                Class<?> fieldType = field.getType();
                if (cursor.isNull(index) && !fieldType.isPrimitive()) {
                    field.set(model, null);
                } else if (fieldType == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (fieldType == int.class || fieldType == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (fieldType == long.class || fieldType == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else {
                    field.set(model, cursor.getInt(index) != 0);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load a " + type.getName(), e);
        }
    }

    private static String column(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    private static String sqlType(Field field) {
        Class<?> fieldType = field.getType();
        if (fieldType == String.class) {
            return "TEXT";
        }
        // Only String, int, long and boolean fields, boxed or not, are accepted. The constructor
        // calls this, so an unsupported field fails when the class is first mapped. ActiveAndroid
        // itself also stores floating-point and other column types.
        if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class
                || fieldType == Long.class || fieldType == boolean.class || fieldType == Boolean.class) {
            return "INTEGER";
        }
        throw new IllegalArgumentException("Unsupported column type " + fieldType.getName() + " of " + field);
    }
}
