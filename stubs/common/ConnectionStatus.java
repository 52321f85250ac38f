// Stands in for Play services' ConnectionResult under the name this code uses.
package common;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionStatus {
    public final ConnectionResult result;

    public ConnectionStatus(ConnectionResult result) {
        this.result = result;
    }
}
