/*
 * Serializes an AudioTrack by copying its url, label, id, default flag, ISO language code and
 * roles into an AudioTrackSurrogate and handing that to the surrogate's serializer. This class
 * reuses the surrogate's descriptor, so both report the same shape.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.audio.AudioTrack;

import app.core.ql2;

public final class AudioTrackSerializer implements dn.c_2<AudioTrack> {
    public static final AudioTrackSerializer INSTANCE = new AudioTrackSerializer();
    public static final fn.e_2 descriptor = fn.e_2.of(AudioTrackSurrogate.Companion.serializer().getDescriptor());

    @Override
    public AudioTrack a(gn.c_2 decoder) {
        // Decoding is one-way: every decode attempt ends in a throw carrying the message below.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing AudioTrack is not implemented");
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void b(gn.d_2 encoder, AudioTrack value) {
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        encoder.f0(AudioTrackSurrogate.Companion.serializer(), new AudioTrackSurrogate(value.url, value.getLabel(), value.getId(), value.getIsDefault(), value.getIsoLanguageCode(), value.getRoles()));
    }

    private AudioTrackSerializer() {
    }
}
