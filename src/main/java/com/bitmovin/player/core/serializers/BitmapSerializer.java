/*
 * Writes an Android Bitmap as a single string holding its PNG bytes in Base64, and rejects any
 * attempt to read one back. The descriptor describes one named string-like value, "bitmap", not a
 * structure, because the whole image becomes one string.
 */
package com.bitmovin.player.core.serializers;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import app.core.ql2;

public final class BitmapSerializer implements dn.c_2 {
    public static final BitmapSerializer INSTANCE = new BitmapSerializer();
    public static final hn.v1_2 descriptor = (hn.v1_2) fn.l_2.a("bitmap", fn.d_2.i_2.a);

    private BitmapSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        // Decoding always throws, using the message given here.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing Bitmap not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        Bitmap value = (Bitmap) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // Encodes the bitmap as a PNG data URI.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect. The whole image is compressed into
        // the in-memory stream before anything is written.
        value.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Flag 0 selects the default Base64 mode, which breaks long output across lines.
        encoder.o0("data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0));
    }
}
