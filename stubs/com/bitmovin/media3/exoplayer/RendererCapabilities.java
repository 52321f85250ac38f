// Stand-in for the media engine's renderer capabilities (RendererCapabilities).
package com.bitmovin.media3.exoplayer;

import com.bitmovin.media3.common.Format;

public interface RendererCapabilities {
    /** Track type handled by the renderer. */
    int e();

    /** Support for the format: 4 handled, 0 unsupported type. */
    int supportsFormat(Format format);
}
