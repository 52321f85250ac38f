/*
 * Carries owner, privateData bytes, id and type as one serializable value. A nested serializer
 * maps these to four elements in the order owner, privateData, id, type. Decoding gives each
 * element its own bit (1, 2, 4, 8) and passes the flags to the bit-flag constructor, which checks
 * that all four arrived. The four-argument constructor instead passes each argument to ql2.f
 * before storing it. hashCode and toString read privateData through Arrays.hashCode and
 * Arrays.toString, so they depend on the bytes rather than the array identity.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class PrivFrameSurrogate {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String owner;
    /**
     * Stored as passed, not copied, so changing the array afterwards changes this object's hash
     * and text.
     */
    public final byte[] privateData;
    public final String type;

    public static final class PrivFrameSurrogateSerializer implements hn.i0_2<PrivFrameSurrogate> {
        public static final PrivFrameSurrogateSerializer INSTANCE = new PrivFrameSurrogateSerializer();
        public static final hn.r1_2 descriptor;

        private PrivFrameSurrogateSerializer() {
        }

        static {
            // The order here fixes the indices used by the decoder, the encoder and
            // childSerializers: 0 owner, 1 privateData, 2 id, 3 type.
            hn.r1_2 builder = new hn.r1_2("com.bitmovin.player.json.serializers.PrivFrameSurrogate", INSTANCE, 4);
            builder.j("owner", false);
            builder.j("privateData", false);
            builder.j("id", false);
            builder.j("type", false);
            descriptor = builder;
        }

        @Override
        public PrivFrameSurrogate a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 input = decoder.c_5(desc);
            input.x();
            int seenFields = 0;
            String owner = null;
            byte[] privateData = null;
            String id = null;
            String type = null;
            boolean reading = true;
            while (reading) {
                // An index past 3 raises UnknownFieldException. No completeness check happens
                // here; that is left to the bit-flag constructor.
                int index = input.b0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    owner = input.o(desc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // privateData is the only element not read with input.o. It uses hn.j_2.c, the
                    // same serializer listed in slot 1 of childSerializers.
                    privateData = input.X(desc, 1, hn.j_2.c, privateData);
                    seenFields |= 2;
                } else if (index == 2) {
                    id = input.o(desc, 2);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    type = input.o(desc, 3);
                    seenFields |= 8;
                }
            }
            input.b(desc);
            return new PrivFrameSurrogate(seenFields, owner, privateData, id, type);
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void b(gn.d_2 encoder, PrivFrameSurrogate value) {
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 output = encoder.c(desc);
            // Writes the elements in index order: strings through output.P and the byte array
            // through output.k with hn.j_2.c.
            output.P(desc, 0, value.owner);
            output.k(desc, 1, hn.j_2.c, value.privateData);
            output.P(desc, 2, value.id);
            output.P(desc, 3, value.type);
            output.b(desc);
        }

        @Override
        public dn.c_2<?>[] childSerializers() {
            hn.d2_2 stringSerializer = hn.d2_2.a;
            // One serializer per index, in descriptor order. The same string serializer instance
            // fills slots 0, 2 and 3.
            return new dn.c_2[]{stringSerializer, hn.j_2.c, stringSerializer, stringSerializer};
        }

        @Override
        public void typeParametersSerializers() {
        }
    }

    // used by the serializer; all four elements are required
    public PrivFrameSurrogate(int seenFields, String owner, byte[] privateData, String id, String type) {
        // Mask 15 covers bits 1, 2, 4 and 8. Example: a read missing id gives 1 + 2 + 8 = 11, and
        // 11 & 15 = 11, so the flags go to y.c_2.j before the fields are stored.
        if (15 != (seenFields & 15)) {
            y.c_2.j(seenFields, 15, PrivFrameSurrogateSerializer.descriptor);
        }
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(hm.i_2 marker) {
            this();
        }

        public final dn.c_2<PrivFrameSurrogate> serializer() {
            return PrivFrameSurrogate.PrivFrameSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Unlike the bit-flag constructor, this path runs each argument through ql2.f with its name
     * before assigning it.
     */
    public PrivFrameSurrogate(String owner, byte[] privateData, String id, String type) {
        ql2.f(owner, "owner");
        ql2.f(privateData, "privateData");
        ql2.f(id, "id");
        ql2.f(type, "type");
        this.owner = owner;
        this.privateData = privateData;
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivFrameSurrogate)) {
            return false;
        }
        PrivFrameSurrogate privFrameSurrogate = (PrivFrameSurrogate) other;
        if (!ql2.a(this.owner, privFrameSurrogate.owner) || !ql2.a(this.privateData, privFrameSurrogate.privateData) || !ql2.a(this.id, privFrameSurrogate.id) || !ql2.a(this.type, privFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four fields with multiplier 31 in the order owner, privateData, id, type.
        // The id step goes through i.RequestUtils.combineHash with the running value and 31.
        return this.type.hashCode() + i.RequestUtils.combineHash(this.id, (Arrays.hashCode(this.privateData) + (this.owner.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivFrameSurrogate(owner=");
        sb.append(this.owner);
        sb.append(", privateData=");
        sb.append(Arrays.toString(this.privateData));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.type, ')');
    }
}
