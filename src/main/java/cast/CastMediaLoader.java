package cast;

import android.os.IBinder;

import binder.RemoteProxy;

/**
 * Client side of ICastService.
 */
public final class CastMediaLoader extends RemoteProxy {
    public CastMediaLoader(IBinder binder) {
        // The descriptor must match the service's interface exactly.
        super(binder, "com.google.android.gms.cast.internal.ICastService");
    }
}
