// Stands in for Play services' cast RemoteMediaClient under its shrunk name (nb.h_2), over the tree's remote media client.
package nb;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;

import cast.CastSessionClient;
import cast.media.RemoteMediaClient;
import cast.media.RequestBase;

public class h_2 extends RemoteMediaClient {
    /** RemoteMediaClient.Callback: status, metadata and media error notifications. */
    public abstract static class a_2 {
        /** Status updated. */
        public void f() {
        }

        /** Metadata updated. */
        public void e() {
        }

        /** Media error. */
        public void b(com.google.android.gms.cast.MediaError mediaError) {
        }
    }

    /** MediaChannelResult: the receiver's answer to one media request. */
    public interface c_2 extends vb.c_2 {
    }

    /** The media control channel as the client reads it. */
    public final class Channel {
        /** The approximate stream position, in milliseconds. */
        public long p() {
            return getStreamPosition();
        }
    }

    /** The lock held while the position is read. */
    public final Object a = new Object();
    /** The media control channel. */
    public final Channel c = new Channel();

    /** ProgressListener: the stream position, in milliseconds. */
    public interface d_2 {
        void a(long positionMs);
    }

    private final java.util.Map<a_2, RemoteMediaClientCallback> registeredCallbacks = new java.util.HashMap<>();
    private final java.util.Map<d_2, MediaStatusCallback> registeredProgressListeners = new java.util.HashMap<>();

    /** Callbacks about the media: status, metadata, queue, preload, sending and ad breaks. */
    public interface b_2 {
        void d();

        void f();

        void g();

        void i();

        void l();

        void o();
    }

    public h_2(CastSessionClient.MessageSink sink) {
        super(sink);
    }

    /** getMediaStatus */
    public final com.google.android.gms.cast.MediaStatus g() {
        cast.internal.CastMediaStatus status = client.mediaStatus;
        return status == null ? null : new com.google.android.gms.cast.MediaStatus(status);
    }

    /** registerCallback */
    public final void v(a_2 callback) {
        // Play services requires the main thread for this call; this stub checks no thread.
        if (registeredCallbacks.containsKey(callback)) {
            return;
        }
        // Only status updates reach the callback here; Play services also delivers metadata
        // updates and media errors, so a_2.e and a_2.b are never called in this stub.
        RemoteMediaClientCallback adapter = new RemoteMediaClientCallback() {
            @Override
            public void onStatusUpdated() {
                callback.f();
            }

            @Override
            public void onQueueItemsChanged(int[] itemIds) {
            }
        };
        registeredCallbacks.put(callback, adapter);
        callbacks.add(adapter);
    }

    /** unregisterCallback */
    public final void B(a_2 callback) {
        RemoteMediaClientCallback adapter = registeredCallbacks.remove(callback);
        if (adapter != null) {
            callbacks.remove(adapter);
        }
    }

    /** addProgressListener */
    public final void b(d_2 listener, long periodMillis) {
        if (registeredProgressListeners.containsKey(listener)) {
            return;
        }
        MediaStatusCallback adapter = new MediaStatusCallback() {
            @Override
            public void onStatusUpdated() {
            }

            @Override
            public void onProgressUpdated(long progress) {
                listener.a(progress);
            }
        };
        registeredProgressListeners.put(listener, adapter);
        addProgressListener(adapter, periodMillis);
    }

    /** removeProgressListener */
    public final void w(d_2 listener) {
        MediaStatusCallback adapter = registeredProgressListeners.remove(listener);
        if (adapter != null) {
            removeProgressListener(adapter);
        }
    }

    /** Whether there is a media session to control. */
    public final boolean j() {
        return hasMediaSession();
    }

    /** Whether requests can go out: there is a channel to the receiver. */
    public final boolean L() {
        return client.sink != null;
    }

    /** Sends the request; a request that cannot be sent ends with a failed status. */
    public static RequestBase M(RequestBase request) {
        try {
            request.execute();
        } catch (zzao e) {
            request.complete(new Status(2100, e.getMessage()), null);
        }
        return request;
    }

    /** isPaused: the media status says PAUSED. */
    public final boolean n() {
        return client.mediaStatus != null && client.mediaStatus.playerState == 3;
    }

    /** isPlaying: the media status says PLAYING. */
    public final boolean o() {
        return client.mediaStatus != null && client.mediaStatus.playerState == 2;
    }

    /** play */
    public final vb.a_2 s() {
        return M(new cast.media.PlayRequest(this));
    }

    /** pause */
    public final vb.a_2 r() {
        return M(new RequestBase(this, false) {
            @Override
            public void execute() throws zzao {
                h_2.this.client.sendCommand(getCallbacks(), "PAUSE");
            }
        });
    }

    /** seek, with MediaSeekOptions: a the position in milliseconds, c whether to seek to the live edge. */
    public final vb.a_2 y(cast.internal.o_2 options) {
        return M(new RequestBase(this, false) {
            @Override
            public void execute() throws zzao {
                // Only the position or the live-edge flag is sent; Play services also sends the
                // options' resume state and custom data.
                org.json.JSONObject message = new org.json.JSONObject();
                long requestId = h_2.this.client.nextRequestId();
                try {
                    message.put("requestId", requestId);
                    message.put("type", "SEEK");
                    message.put("mediaSessionId", h_2.this.client.getMediaSessionId());
                    if (options.c) {
                        message.put("seekToLiveEdge", true);
                    } else {
                        message.put("currentTime", options.a / 1000.0);
                    }
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                h_2.this.client.sendMessage(message.toString(), requestId);
                h_2.this.client.commandRequests.track(requestId, getCallbacks());
            }
        });
    }

    /** setActiveMediaTracks */
    public final void z(long[] trackIds) {
        setActiveTrackIds(trackIds);
    }

    /** A result for a request that was not sent because the client is not connected. */
    public static vb.a_2 D() {
        NotSent result = new NotSent();
        result.fail();
        return result;
    }

    private static final class NotSent extends vb.a_2<RequestBase.MediaResult> {
        void fail() {
            setResult(new RequestBase.MediaResult(new Status(2103, "Not connected to a device"), null));
        }
    }
}
