/*
 * Wraps one ThumbnailFactory in a holder whose final field is set once, in the constructor.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.core.thumbnail.ThumbnailFactory;

import app.core.ql2;

public final class ThumbnailFactoryHolder {
    public final ThumbnailFactory thumbnailFactory;

    public ThumbnailFactoryHolder(ThumbnailFactory thumbnailFactory) {
        ql2.f(thumbnailFactory, "thumbnailFactory");
        this.thumbnailFactory = thumbnailFactory;
    }
}
