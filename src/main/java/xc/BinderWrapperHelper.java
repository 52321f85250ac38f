package xc;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapperHelper {
    public static IBinderWrapper asInterface(IBinder binder) {
        // A null binder gives null rather than a wrapper.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        if (local instanceof IBinderWrapper) {
            return (IBinderWrapper) local;
        }
        // Remote binders get a wrapper whose asBinder returns them.
        return () -> binder;
    }
}
