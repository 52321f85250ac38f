/*
 * Holds a single-source ad item as a client type plus offset and tag strings, and carries its
 * serializer. The client field is encoded and decoded through the AdSourceType serializer taken
 * from a static array. offset and tag use the plain string calls. Decoding fills fields in any
 * order, tracks them in a three-bit mask and passes the mask to the checking constructor. A
 * separate two-argument constructor fixes the client type for callers that only have offset and
 * tag.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdSourceType;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class SingleSourceAdItemSurrogate {

    public static final Companion Companion = new Companion(null);

    /**
     * Per-field serializers, indexed like the descriptor. Index 0 holds the AdSourceType
     * serializer. The null slots for offset and tag are never read, because those fields use the
     * string serializer directly.
     */
    public static final dn.c_2<Object>[] serializers = new dn.c_2[]{AdSourceType.Companion.serializer(), null, null};

    public final AdSourceType client;

    public final String offset;

    public final String tag;

    // Used by the generated serializer; fails when any of the three fields was not read.
    public SingleSourceAdItemSurrogate(int seen, AdSourceType client, String offset, String tag) {
        // All three low bits, 7, are required. For example, reading only client and tag gives seen
        // = 1+4 = 5, and 5 & 7 = 5, not 7, so construction stops here.
        if (7 != (seen & 7)) {
            y.c_2.j(seen, 7, SingleSourceAdItemSurrogateSerializer.descriptor);
            throw null;
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    @Override // java.lang.Object
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleSourceAdItemSurrogate)) {
            return false;
        }
        final SingleSourceAdItemSurrogate singleSourceAdItemSurrogate = (SingleSourceAdItemSurrogate) other;
        // Requires client to match by ==, then checks offset and tag with ql2.a; evaluation stops
        // at the first false.
        return this.client == singleSourceAdItemSurrogate.client && ql2.a(this.offset, singleSourceAdItemSurrogate.offset) && ql2.a(this.tag, singleSourceAdItemSurrogate.tag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Dereferences tag and client directly, so both must be non-null; offset is passed to
        // combineHash.
        return this.tag.hashCode() + i.RequestUtils.combineHash(this.offset, this.client.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("SingleSourceAdItemSurrogate(client=");
        sb.append(this.client);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", tag=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.tag, ')');
    }

    public static final class SingleSourceAdItemSurrogateSerializer implements hn.i0_2 {

        public static final SingleSourceAdItemSurrogateSerializer instance;

        public static final hn.r1_2 descriptor;

        static {
            SingleSourceAdItemSurrogateSerializer singleSourceAdItemSurrogateSerializer = new SingleSourceAdItemSurrogateSerializer();
            instance = singleSourceAdItemSurrogateSerializer;
            // Uses a literal serial name, independent of this class's package. The element count
            // of 3 matches the names client, offset and tag, which fix indices 0, 1 and 2.
            hn.r1_2 pluginGeneratedSerialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.SingleSourceAdItemSurrogate", singleSourceAdItemSurrogateSerializer, 3);
            pluginGeneratedSerialDescriptor.j("client", false);
            pluginGeneratedSerialDescriptor.j("offset", false);
            pluginGeneratedSerialDescriptor.j("tag", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SingleSourceAdItemSurrogateSerializer() {
        }

        @Override // dn.c_2
        public final void b(final gn.d_2 encoder, final Object o) {
            SingleSourceAdItemSurrogate value = (SingleSourceAdItemSurrogate) o;
            hn.r1_2 descriptor = SingleSourceAdItemSurrogateSerializer.descriptor;
            gn.b_2 output = encoder.c(descriptor);
            // client goes through the AdSourceType serializer from the shared array. offset and
            // tag follow as strings at indices 1 and 2, the order registered on the descriptor.
            output.k(descriptor, 0, SingleSourceAdItemSurrogate.serializers[0], value.client);
            output.P(descriptor, 1, value.offset);
            output.P(descriptor, 2, value.tag);
            output.b(descriptor);
        }

        @Override // dn.c_2
        public final Object a(final gn.c_2 decoder) {
            hn.r1_2 descriptor = SingleSourceAdItemSurrogateSerializer.descriptor;
            gn.a_2 beginStructure = decoder.c_5(descriptor);
            dn.c_2<Object>[] serializers = SingleSourceAdItemSurrogate.serializers;
            beginStructure.x();
            AdSourceType client = null;
            String offset = null;
            String tag = null;
            boolean complete = false;
            // bit mask of the fields that were read
            int seen = 0;
            while (!complete) {
                // An index of -1 ends the loop. Indices 0 to 2 set bits 1, 2 and 4. Any other
                // index throws UnknownFieldException.
                int index = beginStructure.b0(descriptor);
                if (index == -1) {
                    complete = true;
                } else if (index == 0) {
                    // Casts the result back to AdSourceType because the shared array is typed for
                    // Object; the current client is passed in for a repeated index.
                    client = (AdSourceType) beginStructure.X(descriptor, 0, serializers[0], client);
                    seen |= 1;
                } else if (index == 1) {
                    offset = beginStructure.o(descriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    tag = beginStructure.o(descriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // Runs after the loop; the completeness check on seen happens afterwards, in the
            // constructor.
            beginStructure.b(descriptor);
            return new SingleSourceAdItemSurrogate(seen, client, offset, tag);
        }

        @Override // dn.c_2
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override // hn.i0_2
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = SingleSourceAdItemSurrogate.serializers;
            hn.d2_2 stringSerializer = hn.d2_2.a;
            // Lists entries in index order, reusing the array's AdSourceType serializer at 0 and
            // the string serializer for offset and tag.
            return new dn.c_2[]{serializers[0], stringSerializer, stringSerializer};
        }

        @Override // hn.i0_2
        public final void typeParametersSerializers() {
        }
    }

    public static final class Companion {

        public Companion(hm.i_2 marker) {
            // Ignores its marker argument; the static Companion field is created with null.
            this();
        }

        private Companion() {
        }

        public final dn.c_2<SingleSourceAdItemSurrogate> serializer() {
            return SingleSourceAdItemSurrogateSerializer.instance;
        }
    }

    /**
     * Fixes client to AdSourceType.Ima, so every surrogate built this way encodes that source
     * type. Like the other direct constructors, it skips the completeness check.
     */
    public SingleSourceAdItemSurrogate(String offset, String tag) {
        this.client = AdSourceType.Ima;
        this.offset = offset;
        this.tag = tag;
    }
}
