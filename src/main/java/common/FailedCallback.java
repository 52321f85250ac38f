package common;

import java.io.IOException;

import client.ServiceClientBase;

/** Fails the fetch when the cache service cannot be reached. */
public final class FailedCallback implements ServiceClientBase.FailedListener {
    public final FetchSession session;
    public final FetchFuture future;

    public FailedCallback(FetchSession session, FetchFuture future) {
        this.session = session;
        this.future = future;
    }


    @Override
    public void onConnectionFailed(ConnectionStatus status) {
        // The connection result goes into the message. The future fails with an IOException, so
        // callers handle it as an I/O failure.
        future.setException(new IOException("Cannot connect to the ads cache service: " + status.result));
    }
}
