// Stands in for Play services' IObjectWrapper under the name the ads SDK's code uses; IObjectWrapper extends it.
package dynamic;

import android.os.IInterface;

public interface ViewHandle extends IInterface {
    final class Stub {
        private Stub() {
        }

        public static ViewHandle asInterface(android.os.IBinder binder) {
            return com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(binder);
        }
    }
}
