/*
 * Routes Handler messages to a ConcatenatingMediaSource by message code. Code 4 calls m0, code 5
 * passes a Set to k0, and code 3 clears C0 and then calls l0. Codes 0 to 3 expect a d_2 payload,
 * and any code outside 0 to 5 throws IllegalStateException.
 */
package i1;

import android.os.Handler;
import android.os.Message;

import com.bitmovin.media3.exoplayer.source.ConcatenatingMediaSource;
import com.bitmovin.media3.exoplayer.source.ShuffleOrder;

import java.util.Objects;
import java.util.Set;

public final class PlaylistHandler implements Handler.Callback {
    public final ConcatenatingMediaSource source;

    public PlaylistHandler(ConcatenatingMediaSource concatenatingMediaSource) {
        this.source = concatenatingMediaSource;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConcatenatingMediaSource source = this.source;
        Objects.requireNonNull(source);
        int what = message.what;
        if (what == 0) {
            Object obj = message.obj;
            // The payload has to be a non-null d_2. A different type throws ClassCastException,
            // and null throws NullPointerException.
            Objects.requireNonNull((ConcatenatingMediaSource.d_2) obj);
            throw null;
        }
        if (what == 1) {
            Object obj = message.obj;
            Objects.requireNonNull((ConcatenatingMediaSource.d_2) obj);
            throw null;
        }
        if (what != 2) {
            if (what != 3) {
                if (what == 4) {
                    source.m0();
                    return true;
                }
                if (what != 5) {
                    // Every code outside 0 to 5, such as 6 or -1, ends here.
                    throw new IllegalStateException();
                }
                Object obj = message.obj;
                // Here message.obj has to be a Set, or the cast throws.
                source.k0((Set) obj);
                return true;
            }
            Object obj = message.obj;
            Objects.requireNonNull((ConcatenatingMediaSource.d_2) obj);
            // C0 is set to null before l0 runs.
            source.C0 = null;
            source.l0();
            return true;
        }
        Object obj = message.obj;
        ConcatenatingMediaSource.d_2 messageData = (ConcatenatingMediaSource.d_2) obj;
        // The current C0 is read first; if it is null, the a call below throws
        // NullPointerException.
        ShuffleOrder order = source.C0;
        Objects.requireNonNull(messageData);
        // C0 is replaced by what a(1) returns on the old order.
        source.C0 = order.a(1);
        throw null;
    }
}
