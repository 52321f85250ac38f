package s3;

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecUtil;

import gm.q_2;

import java.util.List;

/**
 * Reference to MediaCodecUtil.getDecoderInfos: the decoders for a MIME type, secure and tunneling
 * flags.
 */
public final class b_2 implements q_2<String, Boolean, Boolean, List<MediaCodecInfo>> {
    /**
     * Both flags are unboxed, so a null Boolean throws NullPointerException.
     */
    @Override
    public List<MediaCodecInfo> invoke(String mimeType, Boolean requiresSecureDecoder, Boolean requiresTunnelingDecoder) {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
