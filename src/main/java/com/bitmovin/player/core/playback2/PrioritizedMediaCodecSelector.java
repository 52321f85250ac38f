/*
 * Media codec selector that asks a codec-info function for the candidates matching a MIME type and
 * the secure and tunneling requirements. It splits them by each codec's g value and returns r_2.T
 * applied to the two groups. Within each group the provider's order is kept.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecInfo;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

import gm.q_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.ql2;

import vl.r_2;

public final class PrioritizedMediaCodecSelector implements MediaCodecSelector {
    public final q_2<String, Boolean, Boolean, List<MediaCodecInfo>> codecInfoProvider;

    public PrioritizedMediaCodecSelector() {
        // The function is created once here and reused for every query.
        s3.b_2 codecInfoProvider = new s3.b_2();
        this.codecInfoProvider = codecInfoProvider;
    }

    @Override
    public final List<MediaCodecInfo> a(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) {
        ql2.f(mimeType, "mimeType");
        Iterable<MediaCodecInfo> codecInfos = (Iterable) codecInfoProvider.invoke(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);

        ArrayList<MediaCodecInfo> prioritizedCodecs = new ArrayList();
        ArrayList<MediaCodecInfo> lowPriorityCodecs = new ArrayList();

        Iterator<MediaCodecInfo> it = codecInfos.iterator();
        while (it.hasNext()) {
            MediaCodecInfo next = it.next();
            // Codecs with g set go to prioritizedCodecs and all others to lowPriorityCodecs, so
            // none is dropped.
            if (next.g) {
                prioritizedCodecs.add(next);
            } else {
                lowPriorityCodecs.add(next);
            }
        }

        // lowPriorityCodecs is passed as the first argument and prioritizedCodecs as the second.
        return r_2.T((List) lowPriorityCodecs, (List) prioritizedCodecs);
    }
}
