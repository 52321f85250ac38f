/*
 * Holds the three values of a stored offline-content record (a SourceConfig, a content ID and a
 * root folder) and converts them to and from a structure whose element names are the short keys
 * "a", "b" and "c". The nested Serializer reads elements in any order into locals, tracks each in
 * a bitmask, and passes the mask to a constructor that checks all three were present. Encoding
 * writes the three fields in index order. The Companion hands out the single Serializer instance.
 * equals, hashCode and toString cover all three fields.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceConfig;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class V2OfflineContentSurrogate {
    /**
     * Only index 0 needs its own serializer, built from SourceConfig's class. The null entries at
     * indices 1 and 2 stand for the two strings, which are read and written directly.
     */
    public static final dn.c_2[] $childSerializers = {new dn.a_2<>(hm.j0_2.a(SourceConfig.class), null, new dn.c_2[0]), null, null};
    public static final Companion Companion = new Companion(null);
    public final String contentID;
    public final String rootFolder;
    public final SourceConfig sourceConfig;

    /**
     * Used by decoding: seenMask has bit 1 for sourceConfig, bit 2 for contentID and bit 4 for
     * rootFolder.
     */
    public V2OfflineContentSurrogate(int seenMask, SourceConfig sourceConfig, String contentID, String rootFolder) {
        // All three elements must have been decoded.
        if (7 == (seenMask & 7)) {
            this.sourceConfig = sourceConfig;
            this.contentID = contentID;
            this.rootFolder = rootFolder;
            return;
        }
        // Example: a record missing rootFolder gives mask 3, 3 & 7 is 3, not 7, so fields stay
        // unset and this call runs with the expected mask 7.
        y.c_2.j(seenMask, 7, Serializer.descriptor);
        throw null;
    }

    /**
     * Used when building a value directly; each argument is checked with ql2.f under its parameter
     * name before it is stored.
     */
    public V2OfflineContentSurrogate(SourceConfig sourceConfig, String contentID, String rootFolder) {
        ql2.f(sourceConfig, "sourceConfig");
        ql2.f(contentID, "contentID");
        ql2.f(rootFolder, "rootFolder");
        this.sourceConfig = sourceConfig;
        this.contentID = contentID;
        this.rootFolder = rootFolder;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes in declaration order with multiplier 31, starting from
        // the SourceConfig hash. Equal objects get the same result because equals compares the
        // same three fields.
        int result = this.sourceConfig.hashCode() * 31;
        int combined = i.RequestUtils.combineHash(this.contentID, result, 31);
        return this.rootFolder.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("V2OfflineContentSurrogate(sourceConfig=").append(this.sourceConfig).append(", ");
        sb.append("contentID=").append(this.contentID).append(", ");
        sb.append("rootFolder=").append(this.rootFolder).append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof V2OfflineContentSurrogate)) {
            return false;
        }
        V2OfflineContentSurrogate v2OfflineContentSurrogate = (V2OfflineContentSurrogate) obj;
        return ql2.a(this.sourceConfig, v2OfflineContentSurrogate.sourceConfig) && ql2.a(this.contentID, v2OfflineContentSurrogate.contentID) && ql2.a(this.rootFolder, v2OfflineContentSurrogate.rootFolder);
    }

    public static final class Companion {
        /**
         * The marker parameter is not used; construction goes on to the private constructor.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public final dn.c_2<V2OfflineContentSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Keeps one shared instance and one descriptor, both set in the static block. The descriptor
     * is given this instance, and Companion.serializer() returns it.
     */
    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE;
        public static final hn.r1_2 descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name written here differs from this class's package; changing it changes
            // the name the descriptor carries.
            hn.r1_2 builder = new hn.r1_2("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate", serializer, 3);
            // Element names are the short keys "a", "b" and "c" for sourceConfig, contentID and
            // rootFolder, in that index order. Stored data uses these keys, so renaming one breaks
            // reading it.
            builder.j("a", false);
            builder.j("b", false);
            builder.j("c", false);
            descriptor = builder;
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final dn.c_2<?>[] childSerializers() {
            // Index 0 uses the SourceConfig serializer from $childSerializers, and the two null
            // slots are filled with the same string entry.
            return new dn.c_2[]{V2OfflineContentSurrogate.$childSerializers[0], hn.d2_2.a, hn.d2_2.a};
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 descriptor = Serializer.descriptor;
            gn.a_2 beginStructure = decoder.c_5(descriptor);
            // The shared array is read once so that index 0 uses the same SourceConfig serializer
            // as the write side.
            dn.c_2[] childSerializers = V2OfflineContentSurrogate.$childSerializers;
            beginStructure.x();
            int mask = 0;
            boolean decoding = true;
            SourceConfig sourceConfig = null;
            String contentID = null;
            String rootFolder = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.b0(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    sourceConfig = (SourceConfig) beginStructure.X(descriptor, 0, childSerializers[0], sourceConfig);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    contentID = beginStructure.o(descriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    rootFolder = beginStructure.o(descriptor, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.b(descriptor);
            // The mask goes to the checking constructor rather than the public one, so missing
            // elements are reported there instead of through the argument checks.
            return new V2OfflineContentSurrogate(mask, sourceConfig, contentID, rootFolder);
        }

        @Override
        public final void b(gn.d_2 encoder, Object object) {
            V2OfflineContentSurrogate v2OfflineContentSurrogate = (V2OfflineContentSurrogate) object;
            ql2.f(encoder, "encoder");
            ql2.f(v2OfflineContentSurrogate, "value");
            hn.r1_2 descriptor = Serializer.descriptor;
            gn.b_2 beginStructure = encoder.c(descriptor);
            // Written as indices 0, 1 and 2 in order, matching the element names declared in the
            // static block.
            beginStructure.k(descriptor, 0, V2OfflineContentSurrogate.$childSerializers[0], v2OfflineContentSurrogate.sourceConfig);
            beginStructure.P(descriptor, 1, v2OfflineContentSurrogate.contentID);
            beginStructure.P(descriptor, 2, v2OfflineContentSurrogate.rootFolder);
            beginStructure.b(descriptor);
        }

        @Override
        public final void typeParametersSerializers() {
        }
    }
}
