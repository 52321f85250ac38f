// Stand-in for Firebase Analytics' entry point: one instance per process with its measurement client.
package com.google.firebase.analytics;

import android.content.Context;

import measurement.Dispatcher;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final Dispatcher client = new Dispatcher();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
