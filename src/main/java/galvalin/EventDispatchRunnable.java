/*
 * Runs one of two actions chosen by kind. Kind 0 treats target as a video EventDispatcher and
 * value as a decoder name, and reports that decoder as released to the dispatcher's listener. Any
 * other kind treats target as a ReactModuleHolder and value as a ReactContext, and hands the
 * context to the holder.
 */
package galvalin;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.facebook.react.bridge.ReactContext;

import reactmodule.ReactModuleHolder;

public final class EventDispatchRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public EventDispatchRunnable(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) target;
                String decoderName = (String) value;
                VideoRendererEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onVideoDecoderReleased(decoderName);
                return;
            default:
                ReactModuleHolder reactModuleHolder = (ReactModuleHolder) target;
                ReactContext reactContext = (ReactContext) value;
                // The context is stored before onContextReady is called, so that callback already
                // finds the new context in the holder.
                reactModuleHolder.reactContext = reactContext;
                reactModuleHolder.onContextReady();
        }
    }
}
