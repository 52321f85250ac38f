/*
 * Binder type for camera-move-started callbacks, implemented by OnCameraMoveStartedListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnCameraMoveStartedListener extends IInterface {
}
