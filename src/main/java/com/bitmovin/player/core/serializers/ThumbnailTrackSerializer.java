/*
 * Maps ThumbnailTrack to and from ThumbnailTrackSurrogate, reusing the surrogate's serializer and
 * descriptor so the serialized form is the surrogate's. serialize copies url, spriteUrl and
 * isForced into a surrogate and encodes it. deserialize decodes a surrogate and chooses a
 * ThumbnailTrack constructor based on whether its id is null.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThumbnailTrackSerializer implements KSerializer<ThumbnailTrack> {

    public static final ThumbnailTrackSerializer INSTANCE = new ThumbnailTrackSerializer();
    /**
     * Taken from the surrogate's serializer, so it describes the surrogate's elements rather than
     * ThumbnailTrack's.
     */
    public static final SerialDescriptor descriptor = ThumbnailTrackSurrogate.Companion.serializer().getDescriptor();

    private ThumbnailTrackSerializer() {
    }

    public void serialize(Encoder encoder, ThumbnailTrack thumbnailTrack) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(thumbnailTrack, "value");
        // isForced is written as "default"; deserialize passes it back along with the id.
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = new ThumbnailTrackSurrogate(thumbnailTrack.url, thumbnailTrack.spriteUrl, Boolean.valueOf(thumbnailTrack.isForced));
        encoder.encodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer(), thumbnailTrackSurrogate);
    }

    public ThumbnailTrack deserialize(Decoder decoder) {
        ThumbnailTrack thumbnailTrack;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ThumbnailTrackSurrogate thumbnailTrackSurrogate = decoder.decodeSerializableValue(ThumbnailTrackSurrogate.Companion.serializer());
        // A null spriteUrl picks the one-argument constructor; otherwise the sprite URL and the
        // default flag are passed along with the main URL.
        if (thumbnailTrackSurrogate.id == null) {
            String url = thumbnailTrackSurrogate.url;
            // url must be present after decoding; checkNotNull throws a NullPointerException when
            // the surrogate carries none.
            Intrinsics.checkNotNull(url);
            thumbnailTrack = new ThumbnailTrack(url);
        } else {
            String url2 = thumbnailTrackSurrogate.url;
            Intrinsics.checkNotNull(url2);
            String spriteUrl = thumbnailTrackSurrogate.id;
            // Boolean.TRUE.equals treats a null isDefault as false, so a missing flag builds a
            // track that is not marked forced.
            thumbnailTrack = new ThumbnailTrack(url2, spriteUrl, Boolean.TRUE.equals(thumbnailTrackSurrogate.isDefault));
        }
        return thumbnailTrack;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
