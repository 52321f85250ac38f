/*
 * Binder type for camera-move callbacks, implemented by OnCameraMoveListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnCameraMoveListener extends IInterface {
}
