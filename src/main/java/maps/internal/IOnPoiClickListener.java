/*
 * Binder type for point-of-interest clicks, implemented by OnPoiClickListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnPoiClickListener extends IInterface {
}
