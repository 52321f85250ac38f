/*
 * Holds the five string fields of an ID3 comment frame as a flat value that can be encoded and
 * decoded field by field. CommentFrameSerializer uses the public five-argument constructor when
 * writing; that constructor passes each field with its name to ql2.f before storing it. The nested
 * Serializer reads elements by index into locals and records each one in a bit mask. It then hands
 * the mask to the six-argument constructor, which accepts the values only when all five bits are
 * present. equals, hashCode and toString all cover the same five fields.
 */
package com.bitmovin.player.core.serializers;

import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class CommentFrameSurrogate {
    /**
     * The Companion gives callers the Serializer singleton. Its constructor with a hm.i_2
     * parameter ignores that argument and only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    public final String description;
    public final String id;
    public final String language;
    public final String text;
    public final String type;

    public static final class Companion {
        private Companion() {
        }

        public Companion(hm.i_2 marker) {
            this();
        }

        /**
         * Returns the same Serializer instance on every call. CommentFrameSerializer relies on it
         * for both its descriptor and its encode call.
         */
        public final dn.c_2<CommentFrameSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public CommentFrameSurrogate(String language, String description, String text, String id, String type) {
        ql2.f(language, "language");
        ql2.f(description, "description");
        ql2.f(text, "text");
        ql2.f(id, "id");
        ql2.f(type, "type");
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }

    /**
     * Compares the fields pairwise with ql2.a in the order language, description, text, id, type,
     * and returns false at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentFrameSurrogate)) {
            return false;
        }
        CommentFrameSurrogate commentFrameSurrogate = (CommentFrameSurrogate) other;
        if (!ql2.a(this.language, commentFrameSurrogate.language)) {
            return false;
        }
        if (!ql2.a(this.description, commentFrameSurrogate.description)) {
            return false;
        }
        if (!ql2.a(this.text, commentFrameSurrogate.text)) {
            return false;
        }
        if (!ql2.a(this.id, commentFrameSurrogate.id)) {
            return false;
        }
        if (!ql2.a(this.type, commentFrameSurrogate.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from language.hashCode() * 31 and folds in description, text and id through
        // combineHash with 31 as the multiplier each time. type's hash is added last without a
        // multiplier.
        return this.type.hashCode() + i.RequestUtils.combineHash(this.id, i.RequestUtils.combineHash(this.text, i.RequestUtils.combineHash(this.description, this.language.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        // Produces text of the form CommentFrameSurrogate(language=..., description=..., text=...,
        // id=..., type=...), listing the fields in constructor order and ending with a closing
        // parenthesis.
        StringBuilder builder = androidx.room.a_2.b("CommentFrameSurrogate(language=");
        builder.append(this.language);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.type, ')');
    }

    /**
     * Reads and writes the surrogate as a structure of five string elements. The element names in
     * the descriptor set their indices from 0 (language) to 4 (type). childSerializers lists one
     * hn.d2_2.a per element in the same order.
     */
    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final hn.r1_2 descriptor;

        static {
            hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.json.serializers.CommentFrameSurrogate", INSTANCE, 5);
            desc.j("language", false);
            desc.j("description", false);
            desc.j("text", false);
            desc.j("id", false);
            desc.j("type", false);
            descriptor = desc;
        }

        private Serializer() {
        }

        @Override
        public final dn.c_2<?>[] childSerializers() {
            hn.d2_2 stringSerializer = hn.d2_2.a;
            return new dn.c_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void typeParametersSerializers() {
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 input = decoder.c_5(desc);
            input.x();
            boolean reading = true;
            // Bits 1, 2, 4, 8 and 16 mark language, description, text, id and type, so a full read
            // leaves seen at 31.
            int seen = 0;
            String language = null;
            String description = null;
            String text = null;
            String id = null;
            String type = null;
            while (reading) {
                int index = input.b0(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    language = input.o(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    description = input.o(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    text = input.o(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    id = input.o(desc, 3);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    type = input.o(desc, 4);
                    seen |= 16;
                }
            }
            input.b(desc);
            // No required-field check happens here. The mask goes to the six-argument constructor,
            // which decides whether the surrogate can be built.
            return new CommentFrameSurrogate(seen, language, description, text, id, type);
        }

        @Override
        public final void b(gn.d_2 encoder, Object value) {
            CommentFrameSurrogate self = (CommentFrameSurrogate) value;
            ql2.f(encoder, "encoder");
            ql2.f(self, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 output = encoder.c(desc);
            // Each element is written under the same index the decoder reads it from. Changing the
            // index on one side alone breaks the round trip.
            output.P(desc, 0, self.language);
            output.P(desc, 1, self.description);
            output.P(desc, 2, self.text);
            output.P(desc, 3, self.id);
            output.P(desc, 4, self.type);
            output.b(desc);
        }
    }

    // used by the deserializer; all five fields are required
    public CommentFrameSurrogate(int seen, String language, String description, String text, String id, String type) {
        // For example, a read that skipped id sets bits 1, 2, 4 and 16, leaving seen at 23. Since
        // 23 & 31 is 23 and not 31, no surrogate is built.
        if (31 != (seen & 31)) {
            Objects.requireNonNull(Serializer.INSTANCE);
            y.c_2.j(seen, 31, Serializer.descriptor);
            throw null;
        }
        // Unlike the five-argument constructor, this path stores the decoded strings without
        // passing them to ql2.f.
        this.language = language;
        this.description = description;
        this.text = text;
        this.id = id;
        this.type = type;
    }
}
