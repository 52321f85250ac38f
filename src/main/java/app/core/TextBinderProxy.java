package app.core;

import android.os.IBinder;

/** Calls a remote native ad text asset. */
public final class TextBinderProxy extends ProxyBase implements TextBinder {
    public TextBinderProxy(IBinder remote) {
        // Uses the same descriptor that asInterface looks up locally before it makes this proxy.
        super(remote, TextBinders.DESCRIPTOR);
    }
}
