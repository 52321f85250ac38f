/*
 * Wraps one optional string, receiverStylesheetUrl, with value equality and a nested serializer
 * singleton reached through Companion. Decoding accepts only element index 0 and records it as bit
 * 1 in a mask. The mask constructor keeps the decoded string only when that bit is set. Encoding
 * leaves the element out when the string is null, so a null url and an input with no elements both
 * decode to null.
 */
package com.bitmovin.player.core.serializers;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class RemoteControlConfigSurrogate {

    public static final Companion Companion = new Companion(null);

    public final String receiverStylesheetUrl;

    // Used by the serializer; each bit of seen marks a field that was decoded.
    public RemoteControlConfigSurrogate(int seen, String receiverStylesheetUrl) {
        if ((seen & 0) != 0) {
            y.c_2.j(seen, 0, RemoteControlConfigSurrogateSerializer.descriptor);
            throw null;
        }
        // Bit 1 means the url element was read. Without it the field is null, whatever string was
        // passed in.
        if ((seen & 1) == 0) {
            this.receiverStylesheetUrl = null;
        } else {
            this.receiverStylesheetUrl = receiverStylesheetUrl;
        }
    }

    /**
     * Gives the same result as decoding an input that has no elements.
     */
    public RemoteControlConfigSurrogate() {
        this.receiverStylesheetUrl = null;
    }

    /**
     * Equality and hashing depend only on the url. Two instances with null urls are equal, and
     * both hash to 0.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteControlConfigSurrogate)) {
            return false;
        }
        String url = this.receiverStylesheetUrl;
        String otherUrl = ((RemoteControlConfigSurrogate) other).receiverStylesheetUrl;
        return ql2.a(url, otherUrl);
    }

    @Override
    public final int hashCode() {
        String url = this.receiverStylesheetUrl;
        if (url == null) {
            return 0;
        }
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.room.a_2.b("RemoteControlConfigSurrogate(receiverStylesheetUrl="), this.receiverStylesheetUrl, ')');
    }

    public static final class RemoteControlConfigSurrogateSerializer implements hn.i0_2<RemoteControlConfigSurrogate> {

        public static final RemoteControlConfigSurrogateSerializer instance;

        public static final hn.r1_2 descriptor;

        static {
            RemoteControlConfigSurrogateSerializer remoteControlConfigSurrogateSerializer = new RemoteControlConfigSurrogateSerializer();
            instance = remoteControlConfigSurrogateSerializer;
            // The only element is flagged true, so it may be absent from the input.
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate", remoteControlConfigSurrogateSerializer, 1);
            serialDescriptor.j("receiverStylesheetUrl", true);
            descriptor = serialDescriptor;
        }

        private RemoteControlConfigSurrogateSerializer() {
        }

        @Override
        public dn.c_2<?>[] childSerializers() {
            return new dn.c_2[]{en.a_2.c(hn.d2_2.a)};
        }

        /**
         * Any index other than -1 or 0 throws UnknownFieldException. If index 0 repeats, the last
         * value wins, and the earlier value is handed back into the read call.
         */
        @Override
        public RemoteControlConfigSurrogate a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 composite = decoder.c_5(desc);
            composite.x();
            String url = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.b0(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    url = (String) composite.f(desc, 0, hn.d2_2.a, url);
                    seen |= 1;
                }
            }
            composite.b(desc);
            return new RemoteControlConfigSurrogate(seen, url);
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        /**
         * A null url produces an empty composite, which decodes back to a null url because bit 1
         * stays unset.
         */
        @Override
        public void b(gn.d_2 encoder, RemoteControlConfigSurrogate value) {
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 composite = encoder.c(desc);
            String url = value.receiverStylesheetUrl;
            if (url != null) {
                composite.p(desc, 0, hn.d2_2.a, url);
            }
            composite.b(desc);
        }

        @Override
        public void typeParametersSerializers() {
        }
    }

    /**
     * serializer() returns the single instance made in the serializer's static block.
     */
    public static final class Companion {
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public final dn.c_2<RemoteControlConfigSurrogate> serializer() {
            return RemoteControlConfigSurrogateSerializer.instance;
        }
    }
}
