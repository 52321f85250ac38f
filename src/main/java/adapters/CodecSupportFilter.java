/*
 * Holds one object that is read as a Format when scoring codecs, as player state when reporting a
 * size to listeners, or as a promise when a list result completes. The cast that applies depends
 * only on which interface method is called.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.common.util.Size;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import java.util.List;
import java.util.regex.Pattern;

public final class CodecSupportFilter implements ListenerSet.Event, MediaCodecUtil.e_2, MethodCallResult {
    public final Object INSTANCE;

    public CodecSupportFilter(Object instance) {
        this.INSTANCE = instance;
    }

    @Override
    public final int d(Object codecInfo) {
        Format format = (Format) this.INSTANCE;
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) codecInfo;
        Pattern pattern = MediaCodecUtil.a;
        // A codec scores 1 only when both g(format) and e(format, false) hold for it, and 0
        // otherwise.
        return (mediaCodecInfo.g(format) && mediaCodecInfo.e(format, false)) ? 1 : 0;
    }

    @Override
    public void invoke(Object listener) {
        Size size = ((SimpleBasePlayer.State) this.INSTANCE).v;
        ((Player.Listener) listener).m0(size.a, size.b);
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public void onComplete(Exception exception, Object result) {
        // Settles the wrapped promise with the exception and the result cast to a List.
        NotifeeApiModule.r((Promise) this.INSTANCE, exception, (List) result);
    }
}
