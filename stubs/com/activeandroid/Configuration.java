// Stand-in for ActiveAndroid's Configuration: the context and the model classes whose tables the
// small SQLite store creates. Own code, not the library's.
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Configuration {
    final Context context;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.modelClasses = modelClasses;
    }

    public static final class Builder {
        private final Context context;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<Class<? extends Model>>();

        public Builder(Context context) {
            this.context = context;
        }

        @SafeVarargs
        public final Builder addModelClasses(Class<? extends Model>... classes) {
            modelClasses.addAll(Arrays.asList(classes));
            return this;
        }

        public Configuration create() {
            return new Configuration(context, new ArrayList<Class<? extends Model>>(modelClasses));
        }
    }
}
