/*
 * Converts SubtitleTrack to and from a SubtitleTrackSurrogate and leaves all structural encoding
 * to the surrogate's generated serializer. The descriptor is borrowed from that serializer, so the
 * schema it reports matches the surrogate's.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import checks.Checks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SubtitleTrackSerializer implements KSerializer {

    /**
     * This is initialised before INSTANCE, and getDescriptor returns it as is.
     */
    public static final SerialDescriptor descriptor = SubtitleTrackSurrogate.Companion.serializer().getDescriptor();

    public static final SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        SubtitleTrackSurrogate surrogate = decoder.decodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer());
        // The surrogate fields are passed to SubtitleTrack's constructor in the order url,
        // mimeType, label, id, isDefault, lang, isForced and roles.
        return new SubtitleTrack(surrogate.url, surrogate.mimeType, surrogate.label, surrogate.id, surrogate.isDefault, surrogate.lang, surrogate.isForced, surrogate.roles);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        SubtitleTrack value = (SubtitleTrack) o;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(value, "value");
        // The track's fields are passed positionally to the surrogate constructor. Their order
        // must line up with the surrogate fields that deserialize reads back, or values would land
        // in the wrong slots after a round trip.
        SubtitleTrackSurrogate recreated = new SubtitleTrackSurrogate(value.v0, value.w0, value.x0, value.f, value.A, value.f0, value.t0, value.u0);
        encoder.encodeSerializableValue(SubtitleTrackSurrogate.Companion.serializer(), recreated);
    }

    private SubtitleTrackSerializer() {
    }
}
