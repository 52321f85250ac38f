// Stands in for Play services' IObjectWrapper under a shrunk name; IObjectWrapper extends it.
package gc;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import dynamic.ViewHandle;

public interface b_2 extends ViewHandle {
    final class a_2 {
        private a_2() {
        }

        /** asInterface */
        public static b_2 e0(IBinder binder) {
            return IObjectWrapper.Stub.asInterface(binder);
        }
    }
}
