// Stands in for Play services' cast RemoteMediaClient under its shrunk name (nb.h_2), over the tree's remote media client.
package nb;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.Status;

import cast.CastSessionClient;
import cast.media.RemoteMediaClient;
import cast.media.RequestBase;

public class h_2 extends RemoteMediaClient {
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
