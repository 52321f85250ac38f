/*
 * Encodes a DefaultOverlayAd by copying its seven fields into a DefaultOverlayAdSurrogate and
 * handing that to the surrogate's own serializer, so the written shape is the surrogate's. The
 * descriptor is taken from the same serializer so that it matches. Decoding is not supported.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads2.DefaultOverlayAd;

import app.core.ql2;

public final class OverlayAdSerializer implements dn.c_2 {
    public static final OverlayAdSerializer INSTANCE = new OverlayAdSerializer();
    public static final fn.e_2 descriptor = DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor();

    @Override
    public Object a(gn.c_2 decoder) {
        // Always throws, so no DefaultOverlayAd is ever built here.
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultOverlayAd not implemented");
    }

    @Override
    public void b(gn.d_2 encoder, Object obj) {
        DefaultOverlayAd overlayAd = (DefaultOverlayAd) obj;
        ql2.f(encoder, "encoder");
        ql2.f(overlayAd, "value");
        DefaultOverlayAdSurrogate surrogate = new DefaultOverlayAdSurrogate(overlayAd.width, overlayAd.height, overlayAd.isLinear, overlayAd.id, overlayAd.mediaFileUrl, overlayAd.clickThroughUrl, overlayAd.data);
        encoder.f0(DefaultOverlayAdSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public fn.e_2 getDescriptor() {
        return descriptor;
    }

    private OverlayAdSerializer() {
    }
}
