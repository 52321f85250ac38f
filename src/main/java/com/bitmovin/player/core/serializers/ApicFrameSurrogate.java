/*
 * Holds the six values of an APIC picture frame and carries the serializer that writes and reads
 * them. Encoding passes each field with a fixed index from 0 to 5, in the order the names are
 * registered on the descriptor. Decoding accepts indices in any order and records each one in a
 * bit mask. It then hands that mask to the checking constructor, which does not return normally
 * unless all six bits are set. The description field is the one optional field: encode, decode,
 * hashCode and childSerializers each give it separate handling. The Companion exposes the single
 * serializer instance.
 */
package com.bitmovin.player.core.serializers;

import java.util.Arrays;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class ApicFrameSurrogate {

    public static final Companion Companion = new Companion(null);

    /**
     * hashCode uses Arrays.hashCode and toString uses Arrays.toString, so both reflect the byte
     * contents rather than the array reference. Both constructors store the given array without
     * copying it, so later changes to that array show through this object.
     */
    public final byte[] pictureData;

    public final int pictureType;

    /**
     * May be null: hashCode maps null to 0, and the serializer sends this field at index 1 through
     * its own nullable encode and decode calls.
     */
    public final String description;

    public final String id;

    public final String mimeType;

    public final String type;

    // Used by the generated serializer; fails when any of the six fields was not read.
    public ApicFrameSurrogate(int seen, String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        // All six low bits are required, and 0x3f = 63. For example, a read that skipped type
        // leaves seen = 1+2+4+8+16 = 31, and 31 & 0x3f = 31, not 63, so construction stops here.
        // Bits above the sixth are masked off and ignored.
        if (63 != (seen & 0x3f)) {
            y.c_2.j(seen, 63, ApicFrameSurrogateSerializer.descriptor);
            // This throw is reached only if the call above returns, so a surrogate with missing
            // fields can never be constructed.
            throw null;
        }
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    /**
     * Builds a surrogate directly from known values; unlike the mask constructor, it runs no
     * completeness check.
     */
    public ApicFrameSurrogate(String mimeType, String description, int pictureType, byte[] pictureData, String id, String type) {
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        this.id = id;
        this.type = type;
    }

    @Override // java.lang.Object
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApicFrameSurrogate)) {
            return false;
        }
        final ApicFrameSurrogate apicFrameSurrogate = (ApicFrameSurrogate) other;
        // Compares fields in declaration order and returns false at the first mismatch;
        // pictureType is an int and is compared with != between these checks.
        if (!ql2.a(this.mimeType, apicFrameSurrogate.mimeType)) {
            return false;
        }
        if (!ql2.a(this.description, apicFrameSurrogate.description)) {
            return false;
        }
        if (this.pictureType != apicFrameSurrogate.pictureType) {
            return false;
        }
        if (!ql2.a(this.pictureData, apicFrameSurrogate.pictureData)) {
            return false;
        }
        if (!ql2.a(this.id, apicFrameSurrogate.id)) {
            return false;
        }
        if (!ql2.a(this.type, apicFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the fields in the order mimeType, description, pictureType, pictureData, id, type,
        // using multiplier 31. mimeType and type are dereferenced directly, so both must be
        // non-null here; a null description contributes 0.
        int hashCode = this.mimeType.hashCode() * 31;
        String description = this.description;
        return this.type.hashCode() + i.RequestUtils.combineHash(this.id, (Arrays.hashCode(this.pictureData) + ((((hashCode + (description == null ? 0 : description.hashCode())) * 31) + this.pictureType) * 31)) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ApicFrameSurrogate(mimeType=");
        sb.append(this.mimeType);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", pictureType=");
        sb.append(this.pictureType);
        sb.append(", pictureData=");
        sb.append(Arrays.toString(this.pictureData));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.type, ')');
    }

    public static final class ApicFrameSurrogateSerializer implements hn.i0_2 {

        public static final ApicFrameSurrogateSerializer instance;

        public static final hn.r1_2 descriptor;

        static {
            ApicFrameSurrogateSerializer apicFrameSurrogateSerializer = new ApicFrameSurrogateSerializer();
            instance = apicFrameSurrogateSerializer;
            // The serial name is the literal string given here, not this class's own package path.
            // The element count of 6 matches the six names registered below, whose order fixes
            // indices 0 to 5.
            hn.r1_2 pluginGeneratedSerialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.ApicFrameSurrogate", apicFrameSurrogateSerializer, 6);
            pluginGeneratedSerialDescriptor.j("mimeType", false);
            pluginGeneratedSerialDescriptor.j("description", false);
            pluginGeneratedSerialDescriptor.j("pictureType", false);
            pluginGeneratedSerialDescriptor.j("pictureData", false);
            pluginGeneratedSerialDescriptor.j("id", false);
            pluginGeneratedSerialDescriptor.j("type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private ApicFrameSurrogateSerializer() {
        }

        @Override // dn.c_2
        public final void b(final gn.d_2 encoder, final Object o) {
            ApicFrameSurrogate value = (ApicFrameSurrogate) o;
            hn.r1_2 descriptor = ApicFrameSurrogateSerializer.descriptor;
            gn.b_2 output = encoder.c(descriptor);
            // Each field goes with the index its name was registered under. description uses a
            // separate call with the string serializer because it may be null. pictureData is
            // passed with hn.j_2.c, the same element serializer that childSerializers lists at
            // index 3.
            output.P(descriptor, 0, value.mimeType);
            output.p(descriptor, 1, hn.d2_2.a, value.description);
            output.s(descriptor, 2, value.pictureType);
            output.k(descriptor, 3, hn.j_2.c, value.pictureData);
            output.P(descriptor, 4, value.id);
            output.P(descriptor, 5, value.type);
            // Called on the same output object that encoder.c returned, after the last field has
            // been written.
            output.b(descriptor);
        }

        @Override // dn.c_2
        public final Object a(final gn.c_2 decoder) {
            hn.r1_2 descriptor = ApicFrameSurrogateSerializer.descriptor;
            gn.a_2 beginStructure = decoder.c_5(descriptor);
            beginStructure.x();
            String mimeType = null;
            String description = null;
            byte[] pictureData = null;
            String id = null;
            String type = null;
            boolean complete = false;
            // bit mask of the fields that were read
            int seen = 0;
            // Starts at 0 until index 2 is read; the seen bit, not this value, shows whether
            // pictureType was actually present.
            int pictureType = 0;
            while (!complete) {
                // An index of -1 ends the loop. Indices 0 to 5 each fill one field and set bit 1
                // << index, so index 3 sets 8. Any other index throws UnknownFieldException.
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
                        // The current description is passed back in, so a repeated index 1 gives
                        // the call the earlier value.
                        description = beginStructure.f(descriptor, 1, hn.d2_2.a, description);
                        seen |= 2;
                        break;
                    case 2:
                        pictureType = beginStructure.S(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        pictureData = beginStructure.X(descriptor, 3, hn.j_2.c, pictureData);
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
            // Runs after the loop and before the constructor checks the mask, so the structure is
            // finished even when fields turn out to be missing.
            beginStructure.b(descriptor);
            return new ApicFrameSurrogate(seen, mimeType, description, pictureType, pictureData, id, type);
        }

        @Override // dn.c_2
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override // hn.i0_2
        public final dn.c_2<?>[] childSerializers() {
            // Lists element serializers in descriptor index order. Only index 1 is wrapped with
            // en.a_2.c, which matches the nullable handling of description. Index 2 uses hn.r0_2.a
            // for the int pictureType.
            dn.c_2[] kSerializers = new dn.c_2[6];
            hn.d2_2 stringSerializer = hn.d2_2.a;
            kSerializers[0] = stringSerializer;
            kSerializers[1] = en.a_2.c(stringSerializer);
            kSerializers[2] = hn.r0_2.a;
            kSerializers[3] = hn.j_2.c;
            kSerializers[4] = stringSerializer;
            kSerializers[5] = stringSerializer;
            return kSerializers;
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

        public final dn.c_2<ApicFrameSurrogate> serializer() {
            return ApicFrameSurrogateSerializer.instance;
        }
    }
}
