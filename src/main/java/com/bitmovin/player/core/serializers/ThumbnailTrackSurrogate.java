/*
 * Holds a thumbnail track as url, id and isDefault, with value-based equals, hashCode and
 * toString. Its nested serializer maps these to element 0 url, 1 id and 2 default. Encoding always
 * writes url and writes the other two only when they are non-null. Decoding records which elements
 * appeared in a bit mask and passes it to the bit-mask constructor, which requires url and sets a
 * missing id or isDefault to null. Companion.serializer returns that nested serializer.
 */
package com.bitmovin.player.core.serializers;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class ThumbnailTrackSurrogate {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final Boolean isDefault;
    
    public final String url;

    public ThumbnailTrackSurrogate(String url, String id, Boolean isDefault) {
        this.url = url;
        this.id = id;
        this.isDefault = isDefault;
    }

    /**
     * The bits are 1 for url (required), 2 for id and 4 for isDefault; for example, bitMask 5
     * keeps url and isDefault and leaves id null, while bitMask 6 lacks url and goes to y.c_2.j
     * with the required mask 1 instead of building an object.
     */
    public ThumbnailTrackSurrogate(int bitMask, String url, String id, Boolean isDefault) {
        if (1 != (1 & bitMask)) {
            y.c_2.j(bitMask, 1, ThumbnailTrackSurrogateSerializer.descriptor);
            throw null;
        } else {
            this.url = url;
            if ((bitMask & 2) == 0) {
                this.id = null;
            } else {
                this.id = id;
            }
            if ((bitMask & 4) == 0) {
                this.isDefault = null;
            } else {
                this.isDefault = isDefault;
            }
        }
    }

    public String toString() {
        // Labels isDefault as default, the element name used in the descriptor.
        return "ThumbnailTrackSurrogate(url=" + url + ", id=" + id + ", default=" + isDefault + ")";
    }

    /**
     * Combines the three fields with multiplier 31, counting null as 0; for example, url "a" (hash
     * 97) with null id and null isDefault gives 31*(31*97) = 93217.
     */
    public int hashCode() {
        String thiz = url;
        int result = thiz != null ? thiz.hashCode() : 0;
        thiz = id;
        result = 31 * result + (thiz != null ? thiz.hashCode() : 0);
        Boolean thatBoolean = isDefault;
        return 31 * result + (thatBoolean != null ? thatBoolean.hashCode() : 0);
    }

    /**
     * Two instances are equal when all three fields match by ql2.a, checked in the order url, id,
     * isDefault; these are the same fields hashCode uses.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThumbnailTrackSurrogate)) {
            return false;
        } else {
            ThumbnailTrackSurrogate surrogate = (ThumbnailTrackSurrogate) other;
            if (!ql2.a(url, surrogate.url)) {
                return false;
            } else if (!ql2.a(id, surrogate.id)) {
                return false;
            } else {
                return ql2.a(isDefault, surrogate.isDefault);
            }
        }
    }

    public static final class Companion {
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public dn.c_2<ThumbnailTrackSurrogate> serializer() {
            return ThumbnailTrackSurrogateSerializer.INSTANCE;
        }
    }

    public static final class ThumbnailTrackSurrogateSerializer implements hn.i0_2 {
        public static final ThumbnailTrackSurrogateSerializer INSTANCE = new ThumbnailTrackSurrogateSerializer();
        public static final hn.r1_2 descriptor;

        static {
            // The element order url, id, default fixes the indices 0 to 2 used by a, b and
            // childSerializers; only url is marked false in the second argument, and it is also
            // the one element the bit-mask constructor requires.
            hn.r1_2 sdesc = new hn.r1_2(
                    "com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate",
                    INSTANCE,
                    3
            );
            sdesc.j("url", false);
            sdesc.j("id", true);
            sdesc.j("default", true);
            descriptor = sdesc;
        }

        private ThumbnailTrackSurrogateSerializer() {
        }

        @Override
        public void typeParametersSerializers() {
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        /**
         * Holds one entry per element in descriptor order, with hn.d2_2.a for url and id and
         * hn.h_2.a for default, the same serializers that a and b use at each index.
         */
        @Override
        public dn.c_2<?>[] childSerializers() {
            return new dn.c_2[]{
                en.a_2.c(hn.d2_2.a),
                en.a_2.c(hn.d2_2.a),
                en.a_2.c(hn.h_2.a)
            };
        }

        @Override
        public Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 sdesc = descriptor;
            gn.a_2 cdec = decoder.c_5(sdesc);
            cdec.x();
            String url = null;
            String id = null;
            Boolean isDefault = null;
            int bitMask = 0;
            boolean decouple_peer = true;
            while (decouple_peer) {
                int loop_index = cdec.b0(sdesc);
                // -1 ends the loop, and any index above 2 throws UnknownFieldException.
                switch (loop_index) {
                    case -1:
                        decouple_peer = false;
                        break;
                    case 0: // 'url'
                        url = (String) cdec.f(sdesc, 0, hn.d2_2.a, url);
                        bitMask |= 1;
                        break;
                    case 1: // 'id'
                        id = (String) cdec.f(sdesc, 1, hn.d2_2.a, id);
                        bitMask |= 2;
                        break;
                    case 2: // 'default'
                        isDefault = (Boolean) cdec.f(sdesc, 2, hn.h_2.a, isDefault);
                        bitMask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(loop_index);
                }
            }
            cdec.b(sdesc);
            // A missing url is not checked here; the constructor checks bit 1.
            return new ThumbnailTrackSurrogate(bitMask, url, id, isDefault);
        }

        @Override
        public void b(gn.d_2 encoder, Object objValue) {
            ThumbnailTrackSurrogate value = (ThumbnailTrackSurrogate) objValue;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 sdesc = descriptor;
            gn.b_2 cgen = encoder.c(sdesc);
            // url is written every time with no null check, unlike id and isDefault.
            cgen.p(sdesc, 0, hn.d2_2.a, value.url);
            String id = value.id;
            if (id != null) {
                cgen.p(sdesc, 1, hn.d2_2.a, id);
            }
            Boolean isDefault = value.isDefault;
            if (isDefault != null) {
                cgen.p(sdesc, 2, hn.h_2.a, isDefault);
            }
            cgen.b(sdesc);
        }
    }
}
