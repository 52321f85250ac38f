/*
 * Wraps another metadata decoder and, whenever it yields metadata, reports that metadata with a
 * time in seconds to an optional listener before returning it unchanged.
 */
package com.bitmovin.player.core.metadata2;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.MetadataInputBuffer;
import com.bitmovin.player.core.source3.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.Intrinsics;

public final class CallbackMetadataDecoder implements MetadataDecoder {
    public final MetadataDecoder decoder;
    /**
     * May be null or replaced at any time; decode reads it once per call.
     */
    public Function2<? super Metadata, ? super Double, Unit> listener;

    public CallbackMetadataDecoder(MetadataDecoder decoder, Function2<? super Metadata, ? super Double, Unit> function2) {
        this.decoder = decoder;
        this.listener = function2;
    }

    @Override // com.bitmovin.media3.extractor.metadata.MetadataDecoder
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        Intrinsics.f(inputBuffer, "inputBuffer");
        Metadata decode = this.decoder.decode(inputBuffer);
        // A null result from the wrapped decoder skips the listener and is returned as null.
        if (decode != null) {
            Function2<? super Metadata, ? super Double, Unit> function2 = this.listener;
            if (function2 != null) {
                // The time is the buffer's t0 minus a fixed offset of 1000000000000, converted by
                // MediaUtils.toSeconds. The listener runs before decode returns.
                function2.invoke(decode, Double.valueOf(MediaUtils.toSeconds(inputBuffer.t0 - 1000000000000L)));
            }
        } else {
            decode = null;
        }
        return decode;
    }
}
