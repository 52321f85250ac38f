/*
 * Holds the four strings of a text information frame (description, value, id and type) in a form
 * its nested Serializer can write and read, with value-based equals, hashCode and toString. The
 * Serializer's decoder collects elements into locals and a four-bit presence mask. It then calls
 * the mask-taking constructor, which rejects the object unless all four bits are set. The plain
 * constructor checks value, id and type instead. Companion.serializer hands out the single
 * Serializer instance, which is also the instance the static descriptor is created with.
 */
package com.bitmovin.player.core.serializers;

import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

/**
 * Serializable surrogate holding the data of a text information frame.
 */
@dn.l_2
public final class TextInformationFrameSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * description is the one field with no null check: the plain constructor skips it, and it is
     * read and written through different calls from the other three.
     */
    public final String description;
    public final String value;
    public final String id;
    public final String type;

    /**
     * Called by Serializer.a after decoding. fieldsPresent carries 1 for description, 2 for value,
     * 4 for id and 8 for type. Only the mask is checked, not the strings themselves.
     */
    public TextInformationFrameSurrogate(int fieldsPresent, String description, String value, String id, String type) {
        // all four fields are required
        if (15 != (fieldsPresent & 0xf)) {
            Objects.requireNonNull(Serializer.INSTANCE);
            y.c_2.j(fieldsPresent, 15, Serializer.descriptor);
            throw null;
        }
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        int result = (description == null ? 0 : description.hashCode()) * 31;
        int withValue = i.RequestUtils.combineHash(value, result, 31);
        int withId = i.RequestUtils.combineHash(id, withValue, 31);
        // A null description contributes 0 at the start of the chain, but type is dereferenced
        // with no null check, so hashCode relies on type being non-null.
        return type.hashCode() + withId;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, each prefixed by its name, and the text ends with a
        // closing parenthesis.
        return androidx.constraintlayout.core.motion.a_2.c(androidx.room.a_2.b("TextInformationFrameSurrogate(description=")
                .append(description).append(", value=").append(value).append(", id=").append(id).append(", type="), type, ')');
    }

    public TextInformationFrameSurrogate(String description, String value, String id, String type) {
        ql2.f(value, "value");
        ql2.f(id, "id");
        ql2.f(type, "type");
        this.description = description;
        this.value = value;
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextInformationFrameSurrogate)) {
            return false;
        }
        TextInformationFrameSurrogate other = (TextInformationFrameSurrogate) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ql2.a(description, other.description)) {
            return false;
        }
        if (!ql2.a(value, other.value)) {
            return false;
        }
        if (!ql2.a(id, other.id)) {
            return false;
        }
        if (!ql2.a(type, other.type)) {
            return false;
        }
        return true;
    }

    /**
     * Reads and writes the four fields as elements 0 to 3 of the descriptor built in the static
     * block. The index checks in a, the writes in b and the array in childSerializers all assume
     * that same order.
     */
    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final hn.r1_2 descriptor;

        static {
            // The descriptor is created with INSTANCE and an element count of 4, and the names are
            // then added in index order 0 to 3.
            hn.r1_2 pluginDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.TextInformationFrameSurrogate", INSTANCE, 4);
            pluginDescriptor.j("description", false);
            pluginDescriptor.j("value", false);
            pluginDescriptor.j("id", false);
            pluginDescriptor.j("type", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 composite = decoder.c_5(desc);
            composite.x();
            String description = null;
            String value = null;
            String id = null;
            String type = null;
            boolean shouldContinue = true;
            int fieldsPresent = 0;
            while (shouldContinue) {
                int index = composite.b0(desc);
                if (index != -1) {
                    // Each nested test peels off one index, so index 3 is matched innermost. Any
                    // value outside 0 to 3, other than -1, throws UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                type = composite.o(desc, 3);
                                fieldsPresent |= 8;
                                continue;
                            }
                            id = composite.o(desc, 2);
                            fieldsPresent |= 4;
                            continue;
                        }
                        value = composite.o(desc, 1);
                        fieldsPresent |= 2;
                        continue;
                    }
                    // description is read through f with hn.d2_2.a and its previous value, while
                    // the other three strings are read through o.
                    description = composite.f(desc, 0, hn.d2_2.a, description);
                    fieldsPresent |= 1;
                    continue;
                }
                shouldContinue = false;
            }
            composite.b(desc);
            // Missing fields are caught in the constructor, not here. For example, input lacking
            // id leaves the mask at 1 + 2 + 8 = 11, and 11 & 15 is 11, not 15, so construction
            // throws.
            return new TextInformationFrameSurrogate(fieldsPresent, description, value, id, type);
        }

        @Override
        public final void b(gn.d_2 encoder, Object obj) {
            TextInformationFrameSurrogate value = (TextInformationFrameSurrogate) obj;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 composite = encoder.c(desc);
            Companion companion = TextInformationFrameSurrogate.Companion;
            // Writes follow element index order. description uses p with hn.d2_2.a, while value,
            // id and type use P.
            composite.p(desc, 0, hn.d2_2.a, value.description);
            composite.P(desc, 1, value.value);
            composite.P(desc, 2, value.id);
            composite.P(desc, 3, value.type);
            composite.b(desc);
        }

        private Serializer() {}

        @Override
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2[] serializers = new dn.c_2[4];
            hn.d2_2 stringSerializer = hn.d2_2.a;
            serializers[0] = en.a_2.c(stringSerializer);
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            return serializers;
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void typeParametersSerializers() {}
    }

    public static final class Companion {
        /**
         * The marker argument is ignored. This constructor delegates to the private one, and the
         * static Companion field calls it with null.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {}

        /**
         * Always returns the same Serializer.INSTANCE, so every caller shares one serializer and
         * one descriptor.
         */
        public final dn.c_2<TextInformationFrameSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
