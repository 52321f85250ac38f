// Stand-in for Firebase messaging's FirebaseMessaging (an AAR): its app, context and instance id client.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import app.instanceid.InstanceIdClient;

public final class FirebaseMessaging {
    public static final a_2 p = new a_2();
    public final FirebaseApp a;
    public final InstanceIdClient b;
    public final Context d;
    public boolean autoInitEnabled = true;
    public boolean syncStarted;

    public FirebaseMessaging(Context context, FirebaseApp app, InstanceIdClient instanceIdClient) {
        this.d = context;
        this.a = app;
        this.b = instanceIdClient;
    }

    /** isAutoInitEnabled */
    public boolean g() {
        return autoInitEnabled;
    }

    /** startSyncIfNecessary: a token sync is due when no token is held. */
    public void i() {
        // Only a missing token counts; Firebase also resyncs a stale one.
        if (b.token == null) {
            syncStarted = true;
        }
    }
}
