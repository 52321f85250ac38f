/*
 * Carries four strings from a URL link frame: description, url, id and type. It provides value
 * equality and a nested serializer singleton reached through Companion. All four elements are
 * required in the descriptor. description's serializer is wrapped by en.a_2.c and goes through f
 * and p, while url, id and type go through o and P. Decoding sets one bit per index, and the mask
 * constructor builds the object only when all four bits are present. description is the only field
 * treated as possibly null in hashCode and toString.
 */
package com.bitmovin.player.core.serializers;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class UrlLinkFrameSurrogate {

    public static final Companion Companion = new Companion(null);
    public final String description;
    public final String id;
    public final String type;
    public final String url;

    /**
     * serializer() returns the singleton created in the serializer's static block.
     */
    public static final class Companion {
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public final dn.c_2<UrlLinkFrameSurrogate> serializer() {
            return UrlLinkFrameSurrogateSerializer.instance;
        }
    }

    // Used by the serializer; all four bits of seen must be set.
    public UrlLinkFrameSurrogate(int seen, String description, String url, String id, String type) {
        // For example, if id is missing, seen is 11, and 11 & 15 is 11 rather than 15, so y.c_2.j
        // is called. The throw after that call keeps this path from returning.
        if (15 != (seen & 15)) {
            y.c_2.j(seen, 15, UrlLinkFrameSurrogateSerializer.descriptor);
            throw null;
        }
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }

    /**
     * url, id and type go through ql2.f with their names, but description does not, which matches
     * hashCode treating only description as possibly null.
     */
    public UrlLinkFrameSurrogate(String description, String url, String id, String type) {
        ql2.f(url, "url");
        ql2.f(id, "id");
        ql2.f(type, "type");
        this.description = description;
        this.url = url;
        this.id = id;
        this.type = type;
    }

    /**
     * Returns true at once for the same reference; otherwise all four fields are compared through
     * ql2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UrlLinkFrameSurrogate)) {
                return false;
            }
            UrlLinkFrameSurrogate urlLinkFrameSurrogate = (UrlLinkFrameSurrogate) other;
            if (!ql2.a(this.description, urlLinkFrameSurrogate.description) || !ql2.a(this.url, urlLinkFrameSurrogate.url) || !ql2.a(this.id, urlLinkFrameSurrogate.id) || !ql2.a(this.type, urlLinkFrameSurrogate.type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts from description's hash times 31, using 0 when description is null. It folds in url
     * and then id through combineHash with 31, and adds type's hash last, so fields enter in the
     * same order that equals checks them.
     */
    @Override
    public final int hashCode() {
        String description = this.description;
        return this.type.hashCode() + i.RequestUtils.combineHash(this.id, i.RequestUtils.combineHash(this.url, (description == null ? 0 : description.hashCode()) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.room.a_2.b("UrlLinkFrameSurrogate(description=");
        sb.append(this.description);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", type=");
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.type, ')');
    }

    public static final class UrlLinkFrameSurrogateSerializer implements hn.i0_2<UrlLinkFrameSurrogate> {

        public static final UrlLinkFrameSurrogateSerializer instance;

        public static final hn.r1_2 descriptor;

        static {
            UrlLinkFrameSurrogateSerializer urlLinkFrameSurrogateSerializer = new UrlLinkFrameSurrogateSerializer();
            instance = urlLinkFrameSurrogateSerializer;
            // Every element is flagged false, so description must appear in the input even when
            // its value is null.
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.UrlLinkFrameSurrogate", urlLinkFrameSurrogateSerializer, 4);
            serialDescriptor.j("description", false);
            serialDescriptor.j("url", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("type", false);
            descriptor = serialDescriptor;
        }

        private UrlLinkFrameSurrogateSerializer() {
        }

        /**
         * Index 0 is the wrapped string serializer for description, and indices 1 to 3 use the
         * plain one.
         */
        @Override
        public dn.c_2<?>[] childSerializers() {
            hn.d2_2 stringSerializer = hn.d2_2.a;
            return new dn.c_2[]{en.a_2.c(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Indices 0 to 3 set bits 1, 2, 4 and 8. Any index other than these or -1 throws
         * UnknownFieldException. The mask itself is checked in the constructor, not here.
         */
        @Override
        public UrlLinkFrameSurrogate a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 composite = decoder.c_5(desc);
            composite.x();
            String description = null;
            String url = null;
            String id = null;
            String type = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.b0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    description = (String) composite.f(desc, 0, hn.d2_2.a, description);
                    seen |= 1;
                } else if (index == 1) {
                    url = composite.o(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    id = composite.o(desc, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    type = composite.o(desc, 3);
                    seen |= 8;
                }
            }
            composite.b(desc);
            return new UrlLinkFrameSurrogate(seen, description, url, id, type);
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public void typeParametersSerializers() {
        }

        /**
         * All four elements are written every time, description included even when null. This
         * keeps the encoded output acceptable to the decoder's all-required mask.
         */
        @Override
        public void b(gn.d_2 encoder, UrlLinkFrameSurrogate value) {
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 composite = encoder.c(desc);
            composite.p(desc, 0, hn.d2_2.a, value.description);
            composite.P(desc, 1, value.url);
            composite.P(desc, 2, value.id);
            composite.P(desc, 3, value.type);
            composite.b(desc);
        }
    }
}
