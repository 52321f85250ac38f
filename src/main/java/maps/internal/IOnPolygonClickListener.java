/*
 * Binder type for polygon clicks, implemented by OnPolygonClickListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface IOnPolygonClickListener extends IInterface {
}
