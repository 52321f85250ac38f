/*
 * Binder type for info-window requests, implemented by InfoWindowAdapterStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IInfoWindowAdapter extends IInterface {
}
