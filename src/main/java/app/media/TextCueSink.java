/*
 * Shared no-op sink for text output that also serves as an InstanceFactory. m ignores its list,
 * and h reads DownloadHelper.n and drops the cues. create passes the container to
 * TransportRegistrar.a and returns its result.
 */
package app.media;

import com.bitmovin.media3.common.text.CueGroup;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.List;

import app.component.InstanceContainer;
import app.component.InstanceFactory;

public final class TextCueSink implements TextOutput, InstanceFactory {
    public static final TextCueSink INSTANCE = new TextCueSink();
    /**
     * EMPTY is a separate instance with identical behaviour, so it is not the same reference as
     * INSTANCE.
     */
    public static final TextCueSink EMPTY = new TextCueSink();

    @Override
    public final void m(List list) {
    }

    @Override
    public final Object create(InstanceContainer builder) {
        return TransportRegistrar.a(builder);
    }

    @Override
    public void h(CueGroup cues) {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.n;
    }
}
