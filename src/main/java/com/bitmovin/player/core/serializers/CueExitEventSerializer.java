/*
 * Encodes a CueExit event by copying its cue into a CueEventSurrogate and writing that with the
 * surrogate's serializer. The surrogate gets start, end, text, html, image, and properties from
 * CueMapper.toVttProperties. Decoding always throws. The descriptor wraps the surrogate's
 * descriptor under the name PlayerEvent.CueExit, so the written shape is the surrogate's.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import app.core.ql2;

/**
 * Serializer for the 'CueExit'
 *
 * The underlying Cue is converted to the CueEnter surrogate and serialized.
 * Deserializing is not supported.
 */

public final class CueExitEventSerializer implements dn.c_2 {

    public static final CueExitEventSerializer INSTANCE = new CueExitEventSerializer();
    public static final fn.o_2 descriptor;

    private CueExitEventSerializer() {
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public Object a(gn.c_2 decoder) {
        // Decoding never returns; it throws whatever i.RequestUtils.newRequest builds from the
        // decoder and the message.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing PlayerEvent.CueExit not implemented");
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        PlayerEvent.CueExit exit = (PlayerEvent.CueExit) value;
        ql2.f(encoder, "encoder");
        ql2.f(exit, "value");

        Cue cue = exit.cue;
        CueEventSurrogate serialized = new CueEventSurrogate(cue.start, cue.end, cue.text, cue.html, cue.image, CueMapper.toVttProperties(cue));
        encoder.f0(CueEventSurrogate.Companion.serializer(), serialized);
    }

    static {
        fn.e_2 surrogateDescriptor = CueEventSurrogate.Companion.serializer().getDescriptor();
        // Built from the surrogate serializer's descriptor so the descriptor describes the same
        // structure that encoding writes.
        descriptor = (fn.o_2) fn.l_2.b("PlayerEvent.CueExit", surrogateDescriptor);
    }
}
