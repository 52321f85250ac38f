// Stand-in for the media engine's renderer (Renderer): it reports its track type and the formats it
// handles; the text and metadata renderers read the samples of the stream they are given.
package com.bitmovin.media3.exoplayer;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.source.SampleStream;

public interface Renderer extends RendererCapabilities {
    /** Capabilities of the renderer. */
    RendererCapabilities q();

    String getName();

    /**
     * Takes the stream of the selected track and its format (both null when the renderer has no
     * track); the renderer's time is the stream's time plus offsetUs.
     */
    void replaceStream(@Nullable Format format, @Nullable SampleStream stream, long offsetUs);

    /** Renders what belongs at the position, in the renderer's time. */
    default void render(long positionUs) {
    }
}
