package common;

import android.os.ParcelFileDescriptor;

import com.google.common.util.concurrent.AbstractFuture;

/** The cached resource of a fetch, once the service hands it over; cancelling it disconnects. */
public final class FetchFuture extends AbstractFuture<ParcelFileDescriptor> {
    public final FetchSession session;

    public FetchFuture(FetchSession session) {
        this.session = session;
    }


    /**
     * Overridden only to make set and setException public, which lets the callbacks complete the
     * future.
     */
    @Override
    public boolean set(ParcelFileDescriptor value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable cause) {
        return super.setException(cause);
    }

    @Override
    protected void afterDone() {
        // Only cancellation disconnects here. A finished exchange is disconnected by
        // ConnectedCallback.
        if (isCancelled()) {
            synchronized (session.lock) {
                // The client may not be assigned yet if the fetch is cancelled before connecting.
                if (session.client != null) {
                    session.client.disconnect();
                }
            }
        }
    }
}
