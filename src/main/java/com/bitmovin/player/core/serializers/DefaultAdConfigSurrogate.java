/*
 * Implements AdConfig as a single Double, replaceContentDuration, and converts it to and from a
 * serialized structure with one field at index 0. To decode, the nested Serializer reads that
 * field into a local, records bit 1 in a mask, and passes the mask to the checking constructor.
 * Encoding writes the one field and closes the structure. Companion.serializer() returns the one
 * shared Serializer.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdConfig;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class DefaultAdConfigSurrogate implements AdConfig {

    public static final Companion Companion = new Companion(null);
    public final Double replaceContentDuration;

    /**
     * The decoder uses this constructor, where bit 1 marks the field as read. Input without
     * replaceContentDuration leaves a mask of 0, so 0 & 1 = 0 ≠ 1 and the helper call is followed
     * by throw null. The bit is set after the read whatever the value is, so a null value still
     * counts as present.
     */
    public DefaultAdConfigSurrogate(int seenFields, Double replaceContentDuration) {
        if (1 != (seenFields & 1)) {
            y.c_2.j(seenFields, 1, Serializer.descriptor);
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
    }

    public DefaultAdConfigSurrogate(Double replaceContentDuration) {
        this.replaceContentDuration = replaceContentDuration;
    }

    @Override // com.bitmovin.player.api.advertising.AdConfig
    public final Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultAdConfigSurrogate)) {
            return false;
        }
        if (!ql2.a(replaceContentDuration, ((DefaultAdConfigSurrogate)obj)
            .replaceContentDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null duration hashes as 0.
        return (replaceContentDuration == null) ? 0 : replaceContentDuration.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder =
            new StringBuilder("DefaultAdConfigSurrogate(replaceContentDuration=");
        builder.append(replaceContentDuration);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is unused, and the static Companion field passes null.
         */
        public Companion(final hm.i_2 marker) {
            this();
        }

        public final dn.c_2<DefaultAdConfigSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final hn.r1_2 descriptor;

        static {
            // INSTANCE is assigned before this block runs, so the descriptor receives the real
            // serializer. The count 1 matches the single name added below.
            hn.r1_2 serialDescriptor = new hn.r1_2(
                "com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate",
                INSTANCE,
                1);
            serialDescriptor.j("replaceContentDuration", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override  // hn.i0_2
        public final dn.c_2<?>[] childSerializers() {
            // This holds one entry, for index 0, built around the same hn.a0_2.a serializer that
            // a(...) and b(...) use for replaceContentDuration.
            return new dn.c_2[]{en.a_2.c(hn.a0_2.a)};
        }

        @Override
        public final Object a(final gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            final hn.r1_2 serialDescriptor = descriptor;
            final gn.a_2 composite = decoder.c_5(serialDescriptor);
            composite.x();
            boolean running = true;
            Double value = null;
            int seenFields = 0;
            // The loop runs until index -1. A repeated index 0 overwrites value, with the previous
            // value passed back in.
            while (running) {
                int index = composite.b0(serialDescriptor);
                if (index == -1) {
                    running = false;
                }
                else {
                    if (index != 0) {
                        // Only index 0 is declared, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    value = composite.f(serialDescriptor, 0, hn.a0_2.a, value);
                    seenFields |= 1;
                }
            }
            composite.b(serialDescriptor);
            return new DefaultAdConfigSurrogate(seenFields, value);
        }

        @Override
        public final void b(final gn.d_2 encoder, final Object value) {
            DefaultAdConfigSurrogate surrogate = (DefaultAdConfigSurrogate)value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 composite = encoder.c(serialDescriptor);
            // This writes the one field at index 0 through p, which pairs with the f call that
            // reads it back in a(...).
            composite.p(serialDescriptor, 0, hn.a0_2.a, surrogate.replaceContentDuration);
            composite.b(serialDescriptor);
        }

        private Serializer() {
        }

        @Override  // hn.i0_2
        public final void typeParametersSerializers() {
        }
    }

}
