/*
 * Holds a header name and value, either of which may be null, and serializes them as a two-element
 * structure. The nested serializer reads elements by index into two strings, sets a bit for each
 * element it sees, and passes that mask to the three-argument constructor, which rejects input
 * that lacks either element. Encoding writes name at index 0 and value at index 1. equals,
 * hashCode and toString handle null fields explicitly.
 */
package com.bitmovin.player.core.serializers;

import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class HttpHeader {

    public final String name;
    public final String value;

    /**
     * Used by decoding: bit 1 stands for name and bit 2 for value. A header decoded with only name
     * gives seen 1, and 1 & 3 is not 3, so construction fails; an element that was present but
     * null still sets its bit.
     */
    public HttpHeader(int seen, String name, String value) {
        // Both elements are required.
        if (3 != (seen & 3)) {
            Objects.requireNonNull(HttpHeaderSerializer.INSTANCE);
            y.c_2.j(seen, 3, HttpHeaderSerializer.descriptor);
            // If the preceding call returns, construction is still stopped here by a
            // NullPointerException.
            throw null;
        }
        this.name = name;
        this.value = value;
    }

    /**
     * Direct construction applies no checks, so either value may be null.
     */
    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        HttpHeader other = (HttpHeader) obj;
        return ql2.a(name, other.name) && ql2.a(value, other.value);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so a header with both fields null hashes to 0.
        String str = name;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = value;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.room.a_2.b("HttpHeader(name=");
        builder.append(name);
        builder.append(", value=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, value, ')');
    }

    public static final int VERSION = 0;

    static {
        new Companion(null);
    }

    public static final class HttpHeaderSerializer implements hn.i0_2 {

        public static final HttpHeaderSerializer INSTANCE = new HttpHeaderSerializer();
        public static final hn.r1_2 descriptor;

        static {
            hn.r1_2 built = new hn.r1_2(
                    "com.bitmovin.player.json.serializers.HttpHeader", INSTANCE, 2);
            built.j("name", false);
            built.j("value", false);
            descriptor = built;
        }

        private HttpHeaderSerializer() {}

        @Override
        public dn.c_2<?>[] childSerializers() {
            // Both indexes get hn.d2_2.a wrapped by en.a_2.c, while decoding and encoding pass
            // hn.d2_2.a itself to their element calls.
            return new dn.c_2[] { en.a_2.c(hn.d2_2.a), en.a_2.c(hn.d2_2.a) };
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 composite = decoder.c_5(desc);
            composite.x();
            String str = null;
            String str2 = null;
            int seen = 0;
            // Loops until the end marker -1; the presence of both elements is checked afterwards
            // by the constructor, not here.
            while (true) {
                int index = composite.b0(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        str2 = composite.f(desc, 1, hn.d2_2.a, str2);
                        seen |= 2;
                    } else {
                        str = composite.f(desc, 0, hn.d2_2.a, str);
                        seen |= 1;
                    }
                } else {
                    break;
                }
            }
            composite.b(desc);
            return new HttpHeader(seen, str, str2);
        }

        @Override
        public void b(gn.d_2 encoder, Object obj) {
            HttpHeader header = (HttpHeader) obj;
            ql2.f(encoder, "encoder");
            ql2.f(header, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 output = encoder.c(desc);
            int version = HttpHeader.VERSION;
            hn.d2_2 stringSerializer = hn.d2_2.a;
            // Name is written at index 0 and value at index 1, the order decoding expects.
            output.p(desc, 0, stringSerializer, header.name);
            output.p(desc, 1, stringSerializer, header.value);
            output.b(desc);
        }

        @Override
        public final void typeParametersSerializers() {}
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(hm.i_2 marker) {
            this();
        }
    }
}
