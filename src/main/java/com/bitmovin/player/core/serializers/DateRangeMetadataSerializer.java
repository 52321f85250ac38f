/*
 * Writes DateRangeMetadata by copying its fields into a DateRangeMetadataSurrogate and passing
 * that to the surrogate's own serializer, so the output layout is the one the surrogate defines.
 * The descriptor is taken from that same serializer, so the declared shape matches what is
 * written. Decoding is rejected.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import app.core.ql2;

public final class DateRangeMetadataSerializer implements dn.c_2 {
    public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();
    public static final fn.e_2 descriptor = DateRangeMetadataSurrogate.Companion.serializer().getDescriptor();

    private DateRangeMetadataSerializer() {
    }

    @Override
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object a(gn.c_2 decoder) {
        throw i.RequestUtils.newRequest(decoder, "decoder", "Deserializing DateRangeMetadata not implemented");
    }

    @Override
    public final void b(gn.d_2 encoder, Object object) {
        DateRangeMetadata value = (DateRangeMetadata) object;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        // The eight values are passed in the order of the surrogate constructor's parameters. A
        // field added to DateRangeMetadata is written only if it is also copied here.
        encoder.f0(DateRangeMetadataSurrogate.Companion.serializer(), new DateRangeMetadataSurrogate(value.id, value.classLabel, value.startDate, value.duration, value.plannedDuration, value.endOnNext, value.clientAttributes, value.type));
    }
}
