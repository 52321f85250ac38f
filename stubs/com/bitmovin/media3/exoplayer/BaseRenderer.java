// Stand-in for the media engine's base renderer (BaseRenderer): it reports its track type and
// handles the formats of that type it is given.
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;

public abstract class BaseRenderer implements Renderer {
    private final int trackType;

    protected BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    @Override
    public final int e() {
        return trackType;
    }

    @Override
    public final RendererCapabilities q() {
        return this;
    }

    @Override
    public int supportsFormat(Format format) {
        int type = MimeTypes.i(format.A0 != null ? format.A0 : format.z0);
        return type == trackType ? 4 : 0;
    }
}
