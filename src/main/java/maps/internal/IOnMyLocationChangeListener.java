/*
 * Binder type for location callbacks, implemented by OnMyLocationChangeListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnMyLocationChangeListener extends IInterface {
}
