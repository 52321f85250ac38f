/*
 * Holds the six values of a GEOB object frame and carries the serializer that writes and reads
 * them. All four string fields and the byte array are handled the same way on every path, without
 * a nullable case. Encoding passes the fields by index 0 to 5 in descriptor order. Decoding
 * accepts indices in any order, builds a bit mask and passes it to the checking constructor. That
 * constructor does not return normally unless every bit is set. The Companion hands out the single
 * serializer instance.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class GeobFrameSurrogate {

    public static final Companion Companion = new Companion(null);

    /**
     * Hashed with Arrays.hashCode and printed with Arrays.toString, so both reflect the byte
     * contents. The array is stored as given, so changes to the caller's array show through this
     * object.
     */
    public final byte[] data;

    public final String description;

    public final String filename;

    public final String id;

    public final String mimeType;

    public final String type;

    // Used by the generated serializer; fails when any of the six fields was not read.
    public GeobFrameSurrogate(int seen, String mimeType, String filename, String description, byte[] data, String id, String type) {
        // Needs all six low bits, 63. For example, a read missing data leaves seen = 1+2+4+16+32 =
        // 55, and 55 & 0x3f = 55, so construction stops. Higher bits are masked off.
        if (63 != (seen & 0x3f)) {
            y.c_2.j(seen, 63, GeobFrameSurrogateSerializer.descriptor);
            // This throw is reached only if the call above returns, so the fields are never
            // assigned from an incomplete read.
            throw null;
        }
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    /**
     * Builds a surrogate directly from known values, with no completeness check.
     */
    public GeobFrameSurrogate(String mimeType, String filename, String description, byte[] data, String id, String type) {
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
        this.id = id;
        this.type = type;
    }

    @Override // java.lang.Object
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeobFrameSurrogate)) {
            return false;
        }
        final GeobFrameSurrogate geobFrameSurrogate = (GeobFrameSurrogate) other;
        // Compares fields in declaration order and returns false at the first mismatch.
        if (!ql2.a(this.mimeType, geobFrameSurrogate.mimeType)) {
            return false;
        }
        if (!ql2.a(this.filename, geobFrameSurrogate.filename)) {
            return false;
        }
        if (!ql2.a(this.description, geobFrameSurrogate.description)) {
            return false;
        }
        if (!ql2.a(this.data, geobFrameSurrogate.data)) {
            return false;
        }
        if (!ql2.a(this.id, geobFrameSurrogate.id)) {
            return false;
        }
        if (!ql2.a(this.type, geobFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Chains combineHash over mimeType, filename and description, adds Arrays.hashCode(data),
        // then folds in id and finally adds type's hash. mimeType and type are dereferenced
        // directly, so both must be non-null. Unlike ApicFrameSurrogate, description has no null
        // case here.
        return this.type.hashCode() + i.RequestUtils.combineHash(this.id, (Arrays.hashCode(this.data) + i.RequestUtils.combineHash(this.description, i.RequestUtils.combineHash(this.filename, this.mimeType.hashCode() * 31, 31), 31)) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("GeobFrameSurrogate(mimeType=");
        sb.append(this.mimeType);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", data=");
        sb.append(Arrays.toString(this.data));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.type, ')');
    }

    public static final class GeobFrameSurrogateSerializer implements hn.i0_2 {

        public static final GeobFrameSurrogateSerializer instance;

        public static final hn.r1_2 descriptor;

        static {
            GeobFrameSurrogateSerializer geobFrameSurrogateSerializer = new GeobFrameSurrogateSerializer();
            instance = geobFrameSurrogateSerializer;
            // Uses a literal serial name, independent of this class's package. The element count
            // of 6 matches the six names below, whose order fixes the indices used by encode and
            // decode.
            hn.r1_2 pluginGeneratedSerialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.GeobFrameSurrogate", geobFrameSurrogateSerializer, 6);
            pluginGeneratedSerialDescriptor.j("mimeType", false);
            pluginGeneratedSerialDescriptor.j("filename", false);
            pluginGeneratedSerialDescriptor.j("description", false);
            pluginGeneratedSerialDescriptor.j("data", false);
            pluginGeneratedSerialDescriptor.j("id", false);
            pluginGeneratedSerialDescriptor.j("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private GeobFrameSurrogateSerializer() {
        }

        @Override // dn.c_2
        public final void b(final gn.d_2 encoder, final Object o) {
            GeobFrameSurrogate value = (GeobFrameSurrogate) o;
            hn.r1_2 descriptor = GeobFrameSurrogateSerializer.descriptor;
            gn.b_2 output = encoder.c(descriptor);
            // Passes each string field with the index its name was registered under. Only data, at
            // index 3, goes with the element serializer hn.j_2.c.
            output.P(descriptor, 0, value.mimeType);
            output.P(descriptor, 1, value.filename);
            output.P(descriptor, 2, value.description);
            output.k(descriptor, 3, hn.j_2.c, value.data);
            output.P(descriptor, 4, value.id);
            output.P(descriptor, 5, value.type);
            output.b(descriptor);
        }

        @Override // dn.c_2
        public final Object a(final gn.c_2 decoder) {
            hn.r1_2 descriptor = GeobFrameSurrogateSerializer.descriptor;
            gn.a_2 beginStructure = decoder.c_5(descriptor);
            beginStructure.x();
            String mimeType = null;
            String filename = null;
            String description = null;
            byte[] data = null;
            String id = null;
            String type = null;
            boolean complete = false;
            // bit mask of the fields that were read
            int seen = 0;
            while (!complete) {
                // An index of -1 ends the loop. Indices 0 to 5 each set bit 1 << index, so index 5
                // sets 32. Any other index throws UnknownFieldException.
                int index = beginStructure.b0(descriptor);
                switch (index) {
                    case -1:
                        complete = true;
                        break;
                    case 0:
                        mimeType = beginStructure.o(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        filename = beginStructure.o(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        description = beginStructure.o(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The previous data value is passed back in, so a repeated index 3 gives
                        // the call the earlier array.
                        data = beginStructure.X(descriptor, 3, hn.j_2.c, data);
                        seen |= 8;
                        break;
                    case 4:
                        id = beginStructure.o(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        type = beginStructure.o(descriptor, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs before the constructor checks the mask, so missing fields are detected only
            // after the structure is finished.
            beginStructure.b(descriptor);
            return new GeobFrameSurrogate(seen, mimeType, filename, description, data, id, type);
        }

        @Override // dn.c_2
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override // hn.i0_2
        public final dn.c_2<?>[] childSerializers() {
            hn.d2_2 stringSerializer = hn.d2_2.a;
            // Gives the entries in index order: the five string fields share one serializer, and
            // index 3 uses hn.j_2.c, matching the encode and decode calls.
            return new dn.c_2[]{stringSerializer, stringSerializer, stringSerializer, hn.j_2.c, stringSerializer, stringSerializer};
        }

        @Override // hn.i0_2
        public final void typeParametersSerializers() {
        }
    }

    public static final class Companion {

        /**
         * Ignores its marker argument; the static Companion field is created with null.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public final dn.c_2<GeobFrameSurrogate> serializer() {
            return GeobFrameSurrogateSerializer.instance;
        }
    }
}
