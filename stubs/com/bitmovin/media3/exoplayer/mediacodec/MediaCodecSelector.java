// Stand-in for the media engine's codec selector (MediaCodecSelector).
package com.bitmovin.media3.exoplayer.mediacodec;

import java.util.List;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = MediaCodecUtil::getDecoderInfos;

    /** Decoders for a MIME type, best first. */
    List<MediaCodecInfo> a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder);
}
