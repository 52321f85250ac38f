package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a native ad image: the local object itself, or a proxy to a remote one. */
public final class ImageBinders {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    private ImageBinders() {
    }

    public static ImageBinder asInterface(IBinder binder) {
        // A null binder maps to null, not to a proxy.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // In the same process the object is used directly; otherwise calls go through binder
        // transactions.
        return local instanceof ImageBinder ? (ImageBinder) local : new ImageBinderProxy(binder);
    }
}
