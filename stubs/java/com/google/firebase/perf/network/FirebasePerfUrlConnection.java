// Stand-in for Firebase Performance's URL connection wrapper (the library isn't served): the
// connection is used as it is, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
