/*
 * Holds an advertising configuration as a schedule plus a list of ImaUiElement values, and
 * converts it to and from a serialized structure with two fields: schedule at index 0 and
 * imaUiElements at index 1. The nested Serializer writes both fields in index order. It reads them
 * back in whatever order they arrive, setting one bit per index in a mask that the checking
 * constructor tests before the object is built. The static childSerializers array supplies the
 * serializer for index 1, while schedule always goes through ScheduleSurrogateSerializer.INSTANCE.
 * Companion.serializer() hands out the single shared Serializer instance.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class AdvertisingConfigSurrogate {

    public static final Companion Companion = new Companion(null);
    /**
     * Entry 0 is null because the schedule serializer is named directly inside Serializer. Entry 1
     * is built over ImaUiElement.values() for imaUiElements, and its position must stay matched to
     * field index 1.
     */
    public static final dn.c_2[] childSerializers = {null,
            new hn.e_2<>(c7.o_2.e("com.bitmovin.player.api.advertising.ima.ImaUiElement", ImaUiElement.values()))};
    public final ScheduleSurrogate schedule;
    public final List<ImaUiElement> imaUiElements;

    /**
     * The decoder uses this constructor. Bit 1 means schedule was read and bit 2 means
     * imaUiElements was read, and both are required. For example, a mask of 2 (only the list seen)
     * gives 2 & 3 = 2, so the helper call runs and is followed by throw null instead of returning.
     */
    public AdvertisingConfigSurrogate(final int seenFields, final ScheduleSurrogate schedule, final List imaUiElements) {
        if (3 != (seenFields & 3)) {
            y.c_2.j(seenFields, 3, Serializer.descriptor);
            throw null;
        }
        this.schedule = schedule;
        this.imaUiElements = imaUiElements;
    }

    public AdvertisingConfigSurrogate(final ScheduleSurrogate schedule,
                                      final List<? extends ImaUiElement> imaUiElements) {
        this.schedule = schedule;
        // The unchecked cast keeps the caller's list reference and makes no copy, so later changes
        // to that list show through this field.
        this.imaUiElements = (List<ImaUiElement>) imaUiElements;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingConfigSurrogate)) {
            return false;
        }
        if (!ql2.a(schedule, ((AdvertisingConfigSurrogate)obj).schedule)) {
            return false;
        }
        if (!ql2.a(imaUiElements, ((AdvertisingConfigSurrogate)
            obj).imaUiElements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // schedule is dereferenced without a null check, so this needs a non-null schedule, while
        // a null list hashes as 0.
        return schedule.hashCode() * 31
            + (imaUiElements == null ? 0 : imaUiElements.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder builder =
            new StringBuilder("AdvertisingConfigSurrogate(schedule=");
        builder.append(schedule);
        builder.append(", imaUiElements=");
        builder.append(imaUiElements);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is not used, and the static Companion field passes null.
         */
        public Companion(final hm.i_2 marker) {
            this();
        }

        public final dn.c_2<AdvertisingConfigSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE = new Serializer();

        public static final hn.r1_2 descriptor;

        static {
            // INSTANCE is declared above this block, so it is already assigned when passed in
            // here. The count 2 and the order of the names below must match the indices used in
            // a(...) and b(...).
            hn.r1_2 serialDescriptor = new hn.r1_2(
                "com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate", INSTANCE, 2);
            serialDescriptor.j("schedule", false);
            serialDescriptor.j("imaUiElements", false);
            descriptor = serialDescriptor;
        }

        @Override  // hn.i0_2
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = AdvertisingConfigSurrogate.childSerializers;
            // The entries follow index order: index 0 uses the schedule serializer directly, and
            // index 1 wraps the shared serializer from the static array.
            return new dn.c_2[]{app.casting.serialization.ScheduleSurrogateSerializer.INSTANCE,
                                     en.a_2.c(serializers[1])};
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object a(final gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            final hn.r1_2 serialDescriptor = descriptor;
            final gn.a_2 composite = decoder.c_5(serialDescriptor);
            dn.c_2<Object>[] serializers = AdvertisingConfigSurrogate.childSerializers;
            composite.x();
            List imaUiElements = null;
            boolean running = true;
            ScheduleSurrogate schedule = null;
            int seenFields = 0;
            // Fields may arrive in any order, and the loop ends only on index -1. Each handled
            // index records its bit, so a missing field is caught by the constructor, and a
            // repeated index passes the previous value back in.
            while (running) {
                int index = composite.b0(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        schedule = composite.X(serialDescriptor, 0, app.casting.serialization.ScheduleSurrogateSerializer.INSTANCE, schedule);
                        seenFields |= 1;
                    }
                    else if (index != 1) {
                        // Any index other than the two declared fields aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    else {
                        imaUiElements = (List)composite.f(serialDescriptor, 1, serializers[1], imaUiElements);
                        seenFields |= 2;
                    }
                }
                else {
                    running = false;
                }
            }
            composite.b(serialDescriptor);
            // The mask is checked inside the constructor, after the structure has been closed.
            return new AdvertisingConfigSurrogate(seenFields, schedule, imaUiElements);
        }

        @Override
        public final void b(final gn.d_2 encoder,
                            final Object value) {
            AdvertisingConfigSurrogate surrogate = (AdvertisingConfigSurrogate)value;
            ql2.f(encoder, "encoder");
            ql2.f(surrogate, "value");
            hn.r1_2 serialDescriptor = descriptor;
            gn.b_2 composite = encoder.c(serialDescriptor);
            dn.c_2<Object>[] serializers = AdvertisingConfigSurrogate.childSerializers;
            // schedule is written first and imaUiElements second, matching indices 0 and 1 and the
            // calls X and f used to read them.
            composite.k(serialDescriptor, 0,
                              app.casting.serialization.ScheduleSurrogateSerializer.INSTANCE,
                              surrogate.schedule);
            composite.p(serialDescriptor, 1, serializers[1],
                                     surrogate.imaUiElements);
            composite.b(serialDescriptor);
        }

        private Serializer() {
        }

        @Override  // hn.i0_2
        public final void typeParametersSerializers() {
        }
    }

}
