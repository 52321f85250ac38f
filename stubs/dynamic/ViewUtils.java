// Stands in for Play services' ObjectWrapper unwrapping under the name the ads SDK's code uses.
package dynamic;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static Object unwrap(ViewHandle handle) {
        return ObjectWrapper.unwrap((IObjectWrapper) handle);
    }

    public static Object getActivity(ViewHandle handle) {
        return unwrap(handle);
    }
}
