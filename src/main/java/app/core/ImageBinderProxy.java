package app.core;

import android.os.IBinder;

/** Calls a remote native ad image. */
public final class ImageBinderProxy extends ProxyBase implements ImageBinder {
    public ImageBinderProxy(IBinder remote) {
        // Shares the descriptor with ImageBinders, so local lookups and remote requests agree.
        super(remote, ImageBinders.DESCRIPTOR);
    }
}
