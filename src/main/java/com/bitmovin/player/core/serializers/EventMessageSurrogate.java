/*
 * Holds the six fields of an event message, including its raw byte payload, as a serializable
 * value with a nested serializer. Decoding collects the fields by index into locals and a
 * presentFields bitmask. The mask-taking constructor refuses to finish unless all six bits are
 * set, and encoding writes all six fields in index order. durationMs is the only nullable field,
 * and hashCode and toString use the contents of messageData.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class EventMessageSurrogate {
    public static final Companion Companion = new Companion(null);
    public final String schemeIdUri;
    public final String value;
    public final Long durationMs;
    public final long id;
    public final byte[] messageData;
    public final String type;

    /**
     * Index order 0 to 5 (schemeIdUri, value, durationMs, id, messageData, type) comes from the
     * registrations in the static block. childSerializers, the decode switch and the encode calls
     * repeat that order.
     */
    public static final class EventMessageSurrogateSerializer implements hn.i0_2 {
        public static final EventMessageSurrogateSerializer INSTANCE = new EventMessageSurrogateSerializer();
        public static final hn.r1_2 descriptor;

        private EventMessageSurrogateSerializer() {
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
            hn.d2_2 stringSerializer = hn.d2_2.a;
            return new dn.c_2[]{stringSerializer, stringSerializer, en.a_2.c(hn.b1_2.a), hn.b1_2.a, hn.j_2.c, stringSerializer};
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 serialDescriptor = descriptor;
            gn.a_2 compositeDecoder = decoder.c_5(serialDescriptor);
            compositeDecoder.x();
            byte[] messageData = null;
            String type = null;
            String value = null;
            Long durationMs = null;
            String schemeIdUri = null;
            // One bit per field that was present in the input.
            int presentFields = 0;
            boolean decoding = true;
            long id = 0;
            while (decoding) {
                int index = compositeDecoder.b0(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        schemeIdUri = compositeDecoder.o(serialDescriptor, 0);
                        presentFields |= 1;
                        break;
                    case 1:
                        value = compositeDecoder.o(serialDescriptor, 1);
                        presentFields |= 2;
                        break;
                    case 2:
                        // durationMs, the only nullable field, goes through f with its previous
                        // value. The required Strings are read with o, and id is read with N.
                        durationMs = compositeDecoder.f(serialDescriptor, 2, hn.b1_2.a, durationMs);
                        presentFields |= 4;
                        break;
                    case 3:
                        id = compositeDecoder.N(serialDescriptor, 3);
                        presentFields |= 8;
                        break;
                    case 4:
                        // The earlier array is passed back in, but the assignment replaces it with
                        // whatever X returns.
                        messageData = compositeDecoder.X(serialDescriptor, 4, hn.j_2.c, messageData);
                        presentFields |= 16;
                        break;
                    case 5:
                        type = compositeDecoder.o(serialDescriptor, 5);
                        presentFields |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.b(serialDescriptor);
            return new EventMessageSurrogate(presentFields, schemeIdUri, value, durationMs, id, messageData, type);
        }

        @Override
        public final void b(gn.d_2 encoder, Object value) {
            EventMessageSurrogate surrogate = (EventMessageSurrogate) value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 compositeEncoder = encoder.c(serialDescriptor);
            compositeEncoder.P(serialDescriptor, 0, surrogate.schemeIdUri);
            compositeEncoder.P(serialDescriptor, 1, surrogate.value);
            compositeEncoder.p(serialDescriptor, 2, hn.b1_2.a, surrogate.durationMs);
            compositeEncoder.e(serialDescriptor, 3, surrogate.id);
            compositeEncoder.k(serialDescriptor, 4, hn.j_2.c, surrogate.messageData);
            compositeEncoder.P(serialDescriptor, 5, surrogate.type);
            compositeEncoder.b(serialDescriptor);
        }

        static {
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.EventMessageSurrogate", INSTANCE, 6);
            serialDescriptor.j("schemeIdUri", false);
            serialDescriptor.j("value", false);
            serialDescriptor.j("durationMs", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("messageData", false);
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

        public final dn.c_2<EventMessageSurrogate> serializer() {
            return EventMessageSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Called by the decoder. If any of the low six bits is missing, it calls y.c_2.j with the
     * mask, 63 and the descriptor, and throw null ensures that no object is built.
     */
    public EventMessageSurrogate(int presentFields, String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
        // All six fields are required.
        if (63 != (presentFields & 63)) {
            Objects.requireNonNull(EventMessageSurrogateSerializer.INSTANCE);
            y.c_2.j(presentFields, 63, EventMessageSurrogateSerializer.descriptor);
            throw null;
        }
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }

    /**
     * For direct construction: each non-nullable reference goes through ql2.f, and the array is
     * stored as given, not copied.
     */
    public EventMessageSurrogate(String schemeIdUri, String value, Long durationMs, long id, byte[] messageData, String type) {
        ql2.f(schemeIdUri, "schemeIdUri");
        ql2.f(value, "value");
        ql2.f(messageData, "messageData");
        ql2.f(type, "type");
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMessageSurrogate)) {
            return false;
        }
        EventMessageSurrogate eventMessageSurrogate = (EventMessageSurrogate) obj;
        if (ql2.a(this.schemeIdUri, eventMessageSurrogate.schemeIdUri) && ql2.a(this.value, eventMessageSurrogate.value) && ql2.a(this.durationMs, eventMessageSurrogate.durationMs) && this.id == eventMessageSurrogate.id && ql2.a(this.messageData, eventMessageSurrogate.messageData) && ql2.a(this.type, eventMessageSurrogate.type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.schemeIdUri.hashCode() * 31) + this.value.hashCode()) * 31;
        Long duration = this.durationMs;
        // The long id is folded by XORing its high and low halves, as Long.hashCode does.
        // Arrays.hashCode makes the payload count by its contents, and a null durationMs adds 0.
        return ((((((hashCode + (duration == null ? 0 : duration.hashCode())) * 31) + (int) (this.id ^ (this.id >>> 32))) * 31) + Arrays.hashCode(this.messageData)) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        // Arrays.toString prints the payload bytes rather than the array's identity.
        return "EventMessageSurrogate(schemeIdUri=" + this.schemeIdUri + ", value=" + this.value + ", durationMs=" + this.durationMs + ", id=" + this.id + ", messageData=" + Arrays.toString(this.messageData) + ", type=" + this.type + ')';
    }
}
