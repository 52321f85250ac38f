/*
 * Binder type for marker drag callbacks, implemented by OnMarkerDragListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnMarkerDragListener extends IInterface {
}
