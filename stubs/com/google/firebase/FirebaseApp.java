// Stand-in for Firebase's FirebaseApp (an AAR): its sender id option.
package com.google.firebase;

public final class FirebaseApp {
    public final String gcmSenderId;

    public FirebaseApp(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }
}
