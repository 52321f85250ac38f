package app.core;

import android.os.IInterface;

import dynamic.ViewHandle;

/** Remote media content of a native ad. */
public interface IMediaContent extends IInterface {
    /**
     * Returns the content as a wrapped handle that can pass across the binder.
     */
    ViewHandle getContentWrapper();
}
