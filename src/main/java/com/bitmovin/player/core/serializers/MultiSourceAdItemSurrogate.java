/*
 * Holds an ad source type (client), an offset string and a list of AdItemPropertyUrl (tag) as a
 * serializable value. A nested serializer maps it to a three-field structure with indices 0, 1 and
 * 2. The static fieldSerializers array supplies the element serializers for client and tag to
 * childSerializers, decoding and encoding alike. Decoding gathers fields into a bitmask that the
 * four-argument constructor checks. The public two-argument constructor fixes client to
 * AdSourceType.Ima.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdSourceType;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class MultiSourceAdItemSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Per-field serializers indexed like the descriptor: [0] comes from AdSourceType's companion,
     * [1] is null because offset is read and written with direct string calls, and [2] is an
     * hn.e_2 wrapping the AdItemPropertyUrl serializer for the tag list.
     */
    public static final dn.c_2<Object>[] fieldSerializers;

    public final AdSourceType client;
    public final String offset;
    public final List<AdItemPropertyUrl> tag;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultiSourceAdItemSurrogate)) {
            return false;
        } else {
            var surrogate = (MultiSourceAdItemSurrogate) other;
            // client is compared by reference, while offset and tag go through ql2.a.
            if (this.client != surrogate.client) {
                return false;
            } else if (!ql2.a(this.offset, surrogate.offset)) {
                return false;
            } else {
                return ql2.a(this.tag, surrogate.tag);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computed as (h(client)*31 + h(offset))*31 + h(tag), calling hashCode on each field
        // directly.
        return (this.client.hashCode() * 31 + this.offset.hashCode()) * 31 + this.tag.hashCode();
    }

    @Override
    public String toString() {
        return "MultiSourceAdItemSurrogate(client=" + this.client + ", offset=" + this.offset + ", tag=" + this.tag + ')';
    }

    /**
     * Constructor for direct use that always sets client to AdSourceType.Ima. Only offset is
     * passed to ql2.f, and tag is stored as given.
     */
    public MultiSourceAdItemSurrogate(String offset, List tag) {
        AdSourceType type = AdSourceType.Ima;
        ql2.f(offset, "offset");
        this.client = type;
        this.offset = offset;
        this.tag = tag;
    }

    /**
     * Constructor called by decoding. The seen bits are 1 for client, 2 for offset and 4 for tag,
     * and all of 7 are required; a structure without tag gives 3 and ends in y.c_2.j followed by
     * throw null.
     */
    public MultiSourceAdItemSurrogate(int seen, AdSourceType client, String offset, List tag) {
        if (7 != (seen & 7)) {
            Objects.requireNonNull(MultiSourceAdItemSurrogate.MultiSourceAdItemSurrogateSerializer.INSTANCE);
            y.c_2.j(seen, 7, MultiSourceAdItemSurrogate.MultiSourceAdItemSurrogateSerializer.descriptor);
            throw null;
        }
        this.client = client;
        this.offset = offset;
        this.tag = tag;
    }

    static {
        fieldSerializers = new dn.c_2[]{AdSourceType.Companion.serializer(), null, new hn.e_2(AdItemPropertyUrl.AdItemPropertyUrlSerializer.INSTANCE)};
    }

    public static final class Companion {
        private Companion() {
        }

        public final dn.c_2<MultiSourceAdItemSurrogate> serializer() {
            return com.bitmovin.player.core.serializers.MultiSourceAdItemSurrogate.MultiSourceAdItemSurrogateSerializer.INSTANCE;
        }

        public Companion(hm.i_2 marker) {
            this();
        }
    }

    public static final class MultiSourceAdItemSurrogateSerializer implements hn.i0_2 {

        public static final com.bitmovin.player.core.serializers.MultiSourceAdItemSurrogate.MultiSourceAdItemSurrogateSerializer INSTANCE;
        public static final hn.r1_2 descriptor;

        private MultiSourceAdItemSurrogateSerializer() {
            super();
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        /**
         * Reuses fieldSerializers for client and tag and substitutes hn.d2_2.a for the null offset
         * slot, so the returned array has no null entries.
         */
        @Override
        public dn.c_2<?>[] childSerializers() {
            dn.c_2<?>[] serializers = MultiSourceAdItemSurrogate.fieldSerializers;
            return new dn.c_2[]{serializers[0], hn.d2_2.a, serializers[2]};
        }

        @Override
        public void typeParametersSerializers() {
        }

        @Override
        public Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 serialDescriptor = descriptor;
            gn.a_2 composite = decoder.c_5(serialDescriptor);
            // Decoding reads the same shared array that encoding uses, so both sides apply the
            // same element serializer at each index.
            dn.c_2[] serializers = MultiSourceAdItemSurrogate.fieldSerializers;
            composite.x();
            boolean reading = true;
            int seen = 0;
            AdSourceType client = null;
            String offset = null;
            // tag is held as Object while fields are read and is cast to List only when the object
            // is built.
            Object tag = null;

            while (reading) {
                int index = composite.b0(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The decoded element is cast to AdSourceType, with the previous value of
                        // client passed along.
                        client = (AdSourceType) composite.X(serialDescriptor, 0, serializers[0], client);
                        seen |= 1;
                        break;
                    case 1:
                        offset = composite.o(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        tag = composite.X(serialDescriptor, 2, serializers[2], tag);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            composite.b(serialDescriptor);
            // Whether all three fields were present is checked by the constructor from seen.
            return new MultiSourceAdItemSurrogate(seen, client, offset, (List) tag);
        }

        @Override
        public void b(gn.d_2 encoder, Object value) {
            var surrogate = (MultiSourceAdItemSurrogate) value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 composite = encoder.c(serialDescriptor);
            dn.c_2[] serializers = MultiSourceAdItemSurrogate.fieldSerializers;
            // Fields are written in index order. client and tag use the shared array, and offset
            // is written as a plain string.
            composite.k(serialDescriptor, 0, serializers[0], surrogate.client);
            composite.P(serialDescriptor, 1, surrogate.offset);
            composite.k(serialDescriptor, 2, serializers[2], surrogate.tag);
            composite.b(serialDescriptor);
        }

        static {
            // The instance is stored first because the descriptor constructor takes it as an
            // argument.
            MultiSourceAdItemSurrogateSerializer instance = new com.bitmovin.player.core.serializers.MultiSourceAdItemSurrogate.MultiSourceAdItemSurrogateSerializer();
            INSTANCE = instance;
            // The descriptor declares 3 elements, named client, offset and tag in index order.
            hn.r1_2 pluginDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.MultiSourceAdItemSurrogate", instance, 3);
            pluginDescriptor.j("client", false);
            pluginDescriptor.j("offset", false);
            pluginDescriptor.j("tag", false);
            descriptor = pluginDescriptor;
        }
    }
}
