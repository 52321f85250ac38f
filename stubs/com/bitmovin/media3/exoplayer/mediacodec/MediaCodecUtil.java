// Stand-in for the media engine's codec helpers (MediaCodecUtil): decoders from the platform's
// codec list.
package com.bitmovin.media3.exoplayer.mediacodec;

import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Queries the platform list on every call, without the result caching or per-device decoder
 * workarounds of MediaCodecUtil.
 */
public final class MediaCodecUtil {
    /** Profile and level of an AVC codec string. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private MediaCodecUtil() {
    }

    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) {
        List<MediaCodecInfo> decoders = new ArrayList<>();
        for (android.media.MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    android.media.MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    boolean secureDecoder = capabilities.isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                    boolean tunnelingDecoder = capabilities.isFeatureSupported(android.media.MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                    if ((!secure || secureDecoder) && (!tunneling || tunnelingDecoder)) {
                        decoders.add(new MediaCodecInfo(info.getName(), type, capabilities, info.isHardwareAccelerated()));
                    }
                }
            }
        }
        return decoders;
    }

    /** Scores a value. */
    public interface e_2<T> {
        int d(T value);
    }
}
