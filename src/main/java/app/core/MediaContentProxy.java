/*
 * Client-side binder proxy for the media content interface: getContentWrapper sends transaction 4
 * with an empty request and converts the reply with a_2.a.
 */
package app.core;

import android.os.IBinder;

import dynamic.ViewHandle;

public final class MediaContentProxy extends ProxyBase implements IMediaContent
{
    public MediaContentProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
    
    @Override
    public final ViewHandle getContentWrapper() {
        return android.support.v4.media.a_2.a(this.transactWithReply(4, this.obtainRequest()));
    }
}
