// Stands in for Play services' GoogleApiClient under its shrunk name (com.google.android.gms.common.api.c_2).
package com.google.android.gms.common.api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class c_2 {
    /** Connection callbacks. */
    public interface a_2 {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Connection failure listener. */
    public interface b_2 {
        void onConnectionFailed(ConnectionResult result);
    }
}
