// Stands in for Play services' ObjectWrapper unwrapping under a shrunk name.
package gc;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class d_2 {
    private d_2() {
    }

    /** unwrap */
    public static Object q3(b_2 wrapper) {
        return ObjectWrapper.unwrap((IObjectWrapper) wrapper);
    }
}
