/*
 * Holds a byte array plus id and type strings as a serializable value. A nested serializer maps it
 * to a three-field structure: data at index 0 via hn.j_2.c, then id and type at indices 1 and 2 as
 * strings. Decoding accepts fields in any order, collects them into a bitmask, and hands the mask
 * to the four-argument constructor, which rejects the object unless all three bits are set.
 * Companion.serializer returns that serializer's singleton, whose static initializer builds the
 * descriptor under the serial name com.bitmovin.player.json.serializers.BinaryFrameSurrogate.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class BinaryFrameSurrogate {
    public static final Companion Companion = new Companion(null);
    public final byte[] data;
    public final String id;
    public final String type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BinaryFrameSurrogate)) {
            return false;
        } else {
            BinaryFrameSurrogate surrogate = (BinaryFrameSurrogate) other;
            if (!ql2.a(this.data, surrogate.data)) {
                return false;
            } else if (!ql2.a(this.id, surrogate.id)) {
                return false;
            } else if (!ql2.a(this.type, surrogate.type)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode makes the array contribute its contents, not its identity, and id and
        // type are then folded in: result = (h(data)*31 + h(id))*31 + h(type).
        var result = Arrays.hashCode(this.data);
        result = result * 31 + id.hashCode();
        return result * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes themselves, so the output reads like data=[1, 2].
        return "BinaryFrameSurrogate(data=" + Arrays.toString(this.data) + ", id=" + this.id + ", type=" + this.type + ')';
    }

    /**
     * Constructor for direct use: each argument is passed to ql2.f together with its name before
     * it is stored.
     */
    public BinaryFrameSurrogate(byte[] data, String id, String type) {
        ql2.f(data, "data");
        ql2.f(id, "id");
        ql2.f(type, "type");
        this.data = data;
        this.id = id;
        this.type = type;
    }

    /**
     * Constructor called by the nested serializer's decoding. seen has one bit per decoded field
     * (1 data, 2 id, 4 type) and must contain all of 7; for example, seen=3 means type is missing
     * and takes the failing branch.
     */
    public BinaryFrameSurrogate(int seen, byte[] data, String id, String type) {
        if (7 != (seen & 7)) {
            Objects.requireNonNull(BinaryFrameSurrogateSerializer.INSTANCE);
            // The branch ends in throw null, so an object with a missing field is never
            // constructed.
            y.c_2.j(seen, 7, BinaryFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.data = data;
        this.id = id;
        this.type = type;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the nested serializer's singleton, so every call yields the same instance.
         */
        public final dn.c_2<BinaryFrameSurrogate> serializer() {
            return com.bitmovin.player.core.serializers.BinaryFrameSurrogate.BinaryFrameSurrogateSerializer.INSTANCE;
        }

        /**
         * Takes an hm.i_2 argument it does not use and only delegates to the private constructor;
         * the Companion field initializer calls it with null.
         */
        public Companion(hm.i_2 marker) {
            this();
        }
    }

    public static final class BinaryFrameSurrogateSerializer implements hn.i0_2 {

        public static final com.bitmovin.player.core.serializers.BinaryFrameSurrogate.BinaryFrameSurrogateSerializer INSTANCE;
        public static final hn.r1_2 descriptor;

        private BinaryFrameSurrogateSerializer() {
            super();
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public dn.c_2<?>[] childSerializers() {
            // Element serializers are listed in field order: hn.j_2.c for data, and hn.d2_2.a
            // shared by id and type through the chained assignment.
            dn.c_2<?>[] serializers = new dn.c_2[3];
            serializers[0] = hn.j_2.c;
            serializers[2] = serializers[1] = hn.d2_2.a;
            return serializers;
        }

        @Override
        public void typeParametersSerializers() {
        }

        @Override
        public Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 serialDescriptor = descriptor;
            gn.a_2 composite = decoder.c_5(serialDescriptor);
            composite.x();
            boolean reading = true;
            int seen = 0;
            byte[] data = null;
            String id = null;
            String type = null;

            // Fields may arrive in any order. The loop ends when the index is -1 and throws
            // UnknownFieldException for any index above 2.
            while (reading) {
                int index = composite.b0(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        data = composite.X(serialDescriptor, 0, hn.j_2.c, data);
                        seen |= 1;
                        break;
                    case 1:
                        id = composite.o(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        type = composite.o(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.b(serialDescriptor);
            // The completeness check on the mask is left to the four-argument constructor rather
            // than done here.
            return new BinaryFrameSurrogate(seen, data, id, type);
        }

        @Override
        public void b(gn.d_2 encoder, Object value) {
            BinaryFrameSurrogate surrogate = (BinaryFrameSurrogate) value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 composite = encoder.c(serialDescriptor);
            Companion companion = BinaryFrameSurrogate.Companion;
            // Fields are written in index order 0, 1, 2, matching the names registered on the
            // descriptor.
            composite.k(serialDescriptor, 0, hn.j_2.c, surrogate.data);
            composite.P(serialDescriptor, 1, surrogate.id);
            composite.P(serialDescriptor, 2, surrogate.type);
            composite.b(serialDescriptor);
        }

        static {
            // The instance is created and stored before the descriptor is built because the
            // descriptor constructor takes it as its second argument.
            BinaryFrameSurrogateSerializer instance = new BinaryFrameSurrogateSerializer();
            INSTANCE = instance;
            // The descriptor declares 3 elements, and the following calls name them data, id and
            // type in index order.
            hn.r1_2 pluginDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.BinaryFrameSurrogate", instance, 3);
            pluginDescriptor.j("data", false);
            pluginDescriptor.j("id", false);
            pluginDescriptor.j("type", false);
            descriptor = pluginDescriptor;
        }
    }
}
