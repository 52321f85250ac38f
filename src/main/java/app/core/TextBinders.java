package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into a native ad text asset: the local object itself, or a proxy to a remote one. */
public final class TextBinders {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdText";

    private TextBinders() {
    }

    /**
     * Null gives null; an object in the same process is returned directly, and anything else is
     * reached through a proxy.
     */
    public static TextBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof TextBinder ? (TextBinder) local : new TextBinderProxy(binder);
    }
}
