/*
 * Writes an ID3 CommentFrame by copying its language, description, text, id and type into a
 * CommentFrameSurrogate and encoding that object with the surrogate's own serializer. The
 * descriptor is taken from the surrogate serializer, so the advertised shape matches what b
 * writes. Decoding is not supported: a never returns a CommentFrame and always throws.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.CommentFrame;

import app.core.ql2;

public final class CommentFrameSerializer implements dn.c_2 {

    public static final CommentFrameSerializer INSTANCE = new CommentFrameSerializer();
    public static final fn.e_2 descriptor = CommentFrameSurrogate.Companion.serializer().getDescriptor();

    private CommentFrameSerializer() {
    }

    @Override
    public Object a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing CommentFrame not implemented");
    }

    @Override
    public void b(gn.d_2 encoder, Object value) {
        CommentFrame commentFrame = (CommentFrame) value;
        ql2.f(encoder, "encoder");
        ql2.f(commentFrame, "value");
        encoder.f0(CommentFrameSurrogate.Companion.serializer(), new CommentFrameSurrogate(commentFrame.language, commentFrame.description, commentFrame.text, commentFrame.id, commentFrame.type));
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }
}
