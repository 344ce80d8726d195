// Stand-in for ActiveAndroid's Select: starts a query of a model class's rows. Own code, not the
// library's.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public From from(Class<? extends Model> type) {
        return new From(type, false);
    }
}
