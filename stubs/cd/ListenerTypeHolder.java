// Stands in for Play services' LocationCallback under an invented name (cd.ListenerTypeHolder).
package cd;

import com.google.android.gms.location.LocationResult;

public abstract class ListenerTypeHolder {
    public abstract void onLocationResult(LocationResult result);
}
