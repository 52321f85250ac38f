/*
 * Binder type for camera-idle callbacks, implemented by OnCameraIdleListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnCameraIdleListener extends IInterface {
}
