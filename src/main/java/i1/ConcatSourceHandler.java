/*
 * Handles Handler messages for a ConcatenatingMediaSource2. Message code 0 clears the source's A0
 * flag and then calls k0.
 */
package i1;

import android.os.Handler;
import android.os.Message;

import com.bitmovin.media3.exoplayer.source.ConcatenatingMediaSource2;

import java.util.Objects;

public final class ConcatSourceHandler implements Handler.Callback {
    public final ConcatenatingMediaSource2 source;

    public ConcatSourceHandler(ConcatenatingMediaSource2 concatenatingMediaSource2) {
        this.source = concatenatingMediaSource2;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConcatenatingMediaSource2 concatenatingMediaSource2 = this.source;
        Objects.requireNonNull(concatenatingMediaSource2);
        if (message.what == 0) {
            // A0 is cleared before k0 runs, so k0 always sees it as false.
            concatenatingMediaSource2.A0 = false;
            concatenatingMediaSource2.k0();
            return true;
        }
        // Any other code is ignored but still reported as handled, so the Handler does nothing
        // more with it.
        return true;
    }
}
