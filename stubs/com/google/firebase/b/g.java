// Stand-in for Firebase Remote Config's settings, under the name RemoteConfigSetup uses: a is the
// developer-mode flag taken from the builder h. Own code, not the library's.
package com.google.firebase.b;

public final class g {
    public final boolean a;

    public g(h builder, byte unused) {
        a = builder.a;
    }
}
