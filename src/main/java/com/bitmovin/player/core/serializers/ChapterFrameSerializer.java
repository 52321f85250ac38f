/*
 * Serializes an ID3 chapter frame by copying its fields into a ChapterFrameSurrogate and
 * delegating to that surrogate's serializer, so the encoded shape is whatever the surrogate
 * defines.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import i.RequestUtils;

public final class ChapterFrameSerializer implements KSerializer<ChapterFrame> {

    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();

    /**
     * Reusing the surrogate's descriptor keeps this serializer's declared shape identical to what
     * serialize actually writes.
     */
    public static final SerialDescriptor descriptor = ChapterFrameSurrogate.Companion.serializer().getDescriptor();

    private ChapterFrameSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public ChapterFrame deserialize(Decoder decoder) {
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing ChapterFrame not implemented");
    }


    @Override
    public void serialize(Encoder encoder, ChapterFrame chapterFrame) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(chapterFrame, "value");
        // Arguments must follow the surrogate constructor's order; reading subFrames.length
        // requires subFrames to be non-null, and the count is passed alongside the array itself.
        ChapterFrameSurrogate chapterFrameSurrogate = new ChapterFrameSurrogate(chapterFrame.chapterId, chapterFrame.startTime, chapterFrame.endTime, chapterFrame.startOffset, chapterFrame.endOffset, chapterFrame.subFrames, chapterFrame.subFrames.length, chapterFrame.id, chapterFrame.type);
        encoder.encodeSerializableValue(ChapterFrameSurrogate.Companion.serializer(), chapterFrameSurrogate);
    }
}
