// Stand-in for Firebase Remote Config's settings builder, under the name RemoteConfigSetup uses:
// a is the developer-mode flag. Own code, not the library's.
package com.google.firebase.b;

public final class h {
    public boolean a;
}
