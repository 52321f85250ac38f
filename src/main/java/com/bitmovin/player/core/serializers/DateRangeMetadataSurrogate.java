/*
 * Holds the eight fields of a date-range metadata entry as a serializable value and carries its
 * own serializer. The nested serializer decodes fields by index into locals, records each one as a
 * bit in presentFields, and passes everything to the mask-taking constructor. That constructor
 * refuses to finish unless all eight bits are set. Encoding writes all eight fields in index
 * order, and the second constructor serves direct use. equals, hashCode and toString cover every
 * field.
 */
package com.bitmovin.player.core.serializers;

import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class DateRangeMetadataSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position. Only slot 6 (clientAttributes) holds a serializer: a map built
     * with the String serializer for both keys and values. childSerializers, a and b all read this
     * slot, so the map serializer is created once.
     */
    public static final dn.c_2<Object>[] serializers;
    public final String id;
    public final String classLabel;
    public final double startDate;
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    public final Map<String, String> clientAttributes;
    public final String type;

    static {
        // Only clientAttributes needs its own serializer.
        serializers = new dn.c_2[]{null, null, null, null, null, null, new hn.v0_2<>(hn.d2_2.a, hn.d2_2.a), null};
    }

    /**
     * Element indices 0 to 7 follow the order in which the static block registers the names.
     * childSerializers, the decode switch and the encode calls use that same order, so all four
     * must change together.
     */
    public static final class DateRangeMetadataSurrogateSerializer implements hn.i0_2 {
        public static final DateRangeMetadataSurrogateSerializer INSTANCE = new DateRangeMetadataSurrogateSerializer();
        public static final hn.r1_2 descriptor;

        private DateRangeMetadataSurrogateSerializer() {
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void typeParametersSerializers() {
        }

        @Override
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = DateRangeMetadataSurrogate.serializers;
            return new dn.c_2[]{hn.d2_2.a, en.a_2.c(hn.d2_2.a), hn.a0_2.a, en.a_2.c(hn.a0_2.a), en.a_2.c(hn.a0_2.a), hn.h_2.a, serializers[6], hn.d2_2.a};
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 serialDescriptor = descriptor;
            gn.a_2 compositeDecoder = decoder.c_5(serialDescriptor);
            dn.c_2<Object>[] serializers = DateRangeMetadataSurrogate.serializers;
            compositeDecoder.x();
            // One bit per field that was present in the input.
            int presentFields = 0;
            double startDate = 0.0d;
            String id = null;
            String classLabel = null;
            Double duration = null;
            Double plannedDuration = null;
            Map clientAttributes = null;
            String type = null;
            boolean endOnNext = false;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.b0(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.o(serialDescriptor, 0);
                        presentFields |= 1;
                        break;
                    case 1:
                        // Nullable fields go through f with their serializer and the previous
                        // value, while required Strings are read directly with o.
                        classLabel = compositeDecoder.f(serialDescriptor, 1, hn.d2_2.a, classLabel);
                        presentFields |= 2;
                        break;
                    case 2:
                        startDate = compositeDecoder.i(serialDescriptor, 2);
                        presentFields |= 4;
                        break;
                    case 3:
                        duration = compositeDecoder.f(serialDescriptor, 3, hn.a0_2.a, duration);
                        presentFields |= 8;
                        break;
                    case 4:
                        plannedDuration = compositeDecoder.f(serialDescriptor, 4, hn.a0_2.a, plannedDuration);
                        presentFields |= 16;
                        break;
                    case 5:
                        endOnNext = compositeDecoder.w(serialDescriptor, 5);
                        presentFields |= 32;
                        break;
                    case 6:
                        clientAttributes = (Map) compositeDecoder.X(serialDescriptor, 6, serializers[6], clientAttributes);
                        presentFields |= 64;
                        break;
                    case 7:
                        type = compositeDecoder.o(serialDescriptor, 7);
                        presentFields |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Example: input lacking "type" ends with presentFields at 127. The constructor sees
            // 127 & 255 = 127, not 255, and so never builds the object.
            return new DateRangeMetadataSurrogate(presentFields, id, classLabel, startDate, duration, plannedDuration, endOnNext, clientAttributes, type);
        }

        @Override
        public final void b(gn.d_2 encoder, Object value) {
            DateRangeMetadataSurrogate surrogate = (DateRangeMetadataSurrogate) value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 compositeEncoder = encoder.c(serialDescriptor);
            dn.c_2<Object>[] serializers = DateRangeMetadataSurrogate.serializers;
            compositeEncoder.P(serialDescriptor, 0, surrogate.id);
            compositeEncoder.p(serialDescriptor, 1, hn.d2_2.a, surrogate.classLabel);
            compositeEncoder.B(serialDescriptor, 2, surrogate.startDate);
            compositeEncoder.p(serialDescriptor, 3, hn.a0_2.a, surrogate.duration);
            compositeEncoder.p(serialDescriptor, 4, hn.a0_2.a, surrogate.plannedDuration);
            compositeEncoder.r(serialDescriptor, 5, surrogate.endOnNext);
            compositeEncoder.k(serialDescriptor, 6, serializers[6], surrogate.clientAttributes);
            compositeEncoder.P(serialDescriptor, 7, surrogate.type);
            compositeEncoder.b(serialDescriptor);
        }

        static {
            // Each name is registered with false, as is every field this class requires, and the
            // order of registration sets the indices.
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", INSTANCE, 8);
            serialDescriptor.j("id", false);
            serialDescriptor.j("classLabel", false);
            serialDescriptor.j("startDate", false);
            serialDescriptor.j("duration", false);
            serialDescriptor.j("plannedDuration", false);
            serialDescriptor.j("endOnNext", false);
            serialDescriptor.j("clientAttributes", false);
            serialDescriptor.j("type", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public final dn.c_2<DateRangeMetadataSurrogate> serializer() {
            return DateRangeMetadataSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Used by the decoder together with the bitmask it builds. If any of the low eight bits is
     * missing, y.c_2.j is called with the mask, the expected 255 and the descriptor. The throw
     * null that follows means construction never completes normally.
     */
    public DateRangeMetadataSurrogate(int presentFields, String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes, String type) {
        // All eight fields are required.
        if (255 != (presentFields & 255)) {
            Objects.requireNonNull(DateRangeMetadataSurrogateSerializer.INSTANCE);
            y.c_2.j(presentFields, 255, DateRangeMetadataSurrogateSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    /**
     * For direct construction: id, clientAttributes and type are passed through ql2.f, and the
     * three nullable fields may be null.
     */
    public DateRangeMetadataSurrogate(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes, String type) {
        ql2.f(id, "id");
        ql2.f(clientAttributes, "clientAttributes");
        ql2.f(type, "type");
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null nullable field adds
        // 0. startDate is hashed by XORing the high and low halves of its bit pattern, which is
        // the value Double.hashCode gives.
        int hashCode = this.id.hashCode() * 31;
        String label = this.classLabel;
        long startDateBits = Double.doubleToLongBits(this.startDate);
        int hashCode2 = (((((hashCode + (label == null ? 0 : label.hashCode())) * 31) + (int) (startDateBits ^ (startDateBits >>> 32))) * 31) + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        Double planned = this.plannedDuration;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return ((((((hashCode2 + (planned != null ? planned.hashCode() : 0)) * 31) + (this.endOnNext ? 1231 : 1237)) * 31) + this.clientAttributes.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateRangeMetadataSurrogate)) {
            return false;
        }
        DateRangeMetadataSurrogate dateRangeMetadataSurrogate = (DateRangeMetadataSurrogate) obj;
        // startDate is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equals consistent with the bit-pattern hash.
        if (!ql2.a(this.id, dateRangeMetadataSurrogate.id) || !ql2.a(this.classLabel, dateRangeMetadataSurrogate.classLabel) || Double.compare(this.startDate, dateRangeMetadataSurrogate.startDate) != 0 || !ql2.a(this.duration, dateRangeMetadataSurrogate.duration) || !ql2.a(this.plannedDuration, dateRangeMetadataSurrogate.plannedDuration) || this.endOnNext != dateRangeMetadataSurrogate.endOnNext || !ql2.a(this.clientAttributes, dateRangeMetadataSurrogate.clientAttributes) || !ql2.a(this.type, dateRangeMetadataSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DateRangeMetadataSurrogate(id=" + this.id + ", classLabel=" + this.classLabel + ", startDate=" + this.startDate + ", duration=" + this.duration + ", plannedDuration=" + this.plannedDuration + ", endOnNext=" + this.endOnNext + ", clientAttributes=" + this.clientAttributes + ", type=" + this.type + ')';
    }
}
