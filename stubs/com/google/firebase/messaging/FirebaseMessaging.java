// Stand-in for Firebase messaging's FirebaseMessaging (an AAR): its app and instance id client.
package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import app.instanceid.InstanceIdClient;

public final class FirebaseMessaging {
    public static final Object p = new Object();
    public final FirebaseApp a;
    public final InstanceIdClient b;

    public FirebaseMessaging(FirebaseApp app, InstanceIdClient instanceIdClient) {
        this.a = app;
        this.b = instanceIdClient;
    }
}
