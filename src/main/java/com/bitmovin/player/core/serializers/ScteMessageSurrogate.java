/*
 * Provides a serializable record of three strings (key, value and type) together with its
 * generated serializer and companion accessor. All three elements are required on decode, although
 * value may be null. Deserialize gathers the elements into locals with a seen mask, and the
 * mask-taking constructor rejects input unless all three bits are set. Equality and hashing cover
 * all three fields, with a null value handled explicitly.
 */
package com.bitmovin.player.core.serializers;

import java.util.Objects;

import checks.Checks;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ScteMessageSurrogate {

    public static final ScteMessageSurrogateCompanion Companion = new ScteMessageSurrogateCompanion(null);

    /**
     * The public constructor rejects a null key. The decoding constructor relies on
     * decodeStringElement instead.
     */
    public final String key;
    /**
     * This is the only nullable field. It is still a required element, so it must be present even
     * when null.
     */
    public final String value;

    public final String type;

    public static final class ScteMessageSurrogateSerializer implements GeneratedSerializer {

        public static final ScteMessageSurrogateSerializer INSTANCE = new ScteMessageSurrogateSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are marked non-optional. That is why the decoding constructor
            // requires mask 7.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ScteMessageSurrogate", INSTANCE, 3);
            serialDescriptor.addElement("key", false);
            serialDescriptor.addElement("value", false);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }

        private ScteMessageSurrogateSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // This array follows the element order key, value and type. Only value is wrapped as
            // nullable.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The result is ignored. The loop always reads indices, so elements may arrive in any
            // order.
            composite.decodeSequentially();
            boolean reading = true;
            String key = null;
            String value = null;
            String type = null;
            // Bits 1, 2 and 4 are set when key, value and type are decoded.
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                // -1 is DECODE_DONE and ends the loop. The nested checks dispatch indices 0, 1 and
                // 2, and anything else raises UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            type = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                        } else {
                            // The previous value is passed in. If value appears twice, the later
                            // one replaces the earlier one.
                            value = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                            seen |= 2;
                        }
                    } else {
                        key = composite.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(desc);
            // Missing elements are detected only inside this constructor.
            return new ScteMessageSurrogate(seen, key, value, type);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            ScteMessageSurrogate value = (ScteMessageSurrogate) o;
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // Key and type are written as plain strings. Value goes through a nullable element, so
            // null is encoded explicitly rather than skipped, which keeps it present for the
            // required check on decode.
            composite.encodeStringElement(desc, 0, value.key);
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.value);
            composite.encodeStringElement(desc, 2, value.type);
            composite.endStructure(desc);
        }
    }

    public static final class ScteMessageSurrogateCompanion {

        private ScteMessageSurrogateCompanion() {
        }

        public ScteMessageSurrogateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ScteMessageSurrogate> serializer() {
            return ScteMessageSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * This constructor is used by deserialize. If any element is missing, the check fails. For
     * example, with value absent, seen is 1 | 4 = 5, so 5 & 7 = 5 ≠ 7 and the constructor throws.
     */
    public ScteMessageSurrogate(int seen, String key, String value, String type) {
        if (7 != (seen & 7)) {
            Objects.requireNonNull(ScteMessageSurrogateSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ScteMessageSurrogateSerializer.descriptor);
            // This throw null is reached only if the call above returns. It marks the path as
            // ending.
            throw null;
        }
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "ScteMessageSurrogate(key=" + this.key + ", value=" + this.value + ", type=" + this.type + ')';
    }

    /**
     * Key and type are checked for null here, while value may be null. That matches the nullable
     * child serializer for element 1.
     */
    public ScteMessageSurrogate(String key, String value, String type) {
        Checks.checkNotNullParameter(key, "key");
        Checks.checkNotNullParameter(type, "type");
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        // This check mirrors the field-by-field comparison in hashCode, so equal instances produce
        // equal hashes.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScteMessageSurrogate)) {
            return false;
        }
        ScteMessageSurrogate other = (ScteMessageSurrogate) o;
        if (!Checks.areEqual(key, other.key)) {
            return false;
        }
        if (!Checks.areEqual(value, other.value)) {
            return false;
        }
        if (!Checks.areEqual(type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (key.hashCode() * 31 + valueHash) * 31 + type.hashCode(), with 0
        // used for a null value. For example, key "a" (97), value null and type "b" (98) give
        // (3007 + 0) * 31 + 98 = 93315.
        int result = key.hashCode() * 31;
        String value = this.value;
        int withValue = (result + (value == null ? 0 : value.hashCode())) * 31;
        return type.hashCode() + withValue;
    }
}
