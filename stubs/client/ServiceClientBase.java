// Stands in for Play services' BaseGmsClient callback interfaces under the name this code uses.
package client;

import android.os.Bundle;

import common.ConnectionStatus;

public final class ServiceClientBase {
    private ServiceClientBase() {
    }

    public interface ConnectedListener {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface FailedListener {
        void onConnectionFailed(ConnectionStatus status);
    }
}
