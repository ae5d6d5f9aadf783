// Stand-in for Firebase Performance's connection wrapper (not served by any registry): hands the connection back.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
