/*
 * Copies the cue's start, end, text, html and image, plus the VTT properties from
 * CueMapper.toVttProperties, into a CueEventSurrogate and writes it with the surrogate's own
 * serializer. The descriptor wraps the surrogate's descriptor under the serial name
 * "PlayerEvent.CueEnter", so the output has the surrogate's shape.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import i.RequestUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encode-only serializer for PlayerEvent.CueEnter that writes the cue through CueEventSurrogate.
 */
public final class CueEnterSerializer implements KSerializer {
    public static final CueEnterSerializer INSTANCE = new CueEnterSerializer();

    public static final SerialDescriptor descriptor =
            SerialDescriptorsKt.SerialDescriptor("PlayerEvent.CueEnter", CueEventSurrogate.Companion.serializer().getDescriptor());

    private CueEnterSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Always throws the exception built by RequestUtils.newRequest; no CueEnter is ever
        // decoded.
        throw RequestUtils.newRequest(decoder, "decoder", "Deserializing PlayerEvent.CueEnter not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.CueEnter cueEnter = (PlayerEvent.CueEnter) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cueEnter, "value");
        // The cue is dereferenced without a check, so an event whose cue is null fails with
        // NullPointerException here.
        Cue cue = cueEnter.cue;
        CueEventSurrogate cueEnterSurrogate = new CueEventSurrogate(cue.start, cue.end, cue.text, cue.html, cue.image, CueMapper.toVttProperties(cue));
        // The surrogate is written as the whole value, with no enclosing structure around it.
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), cueEnterSurrogate);
    }
}
