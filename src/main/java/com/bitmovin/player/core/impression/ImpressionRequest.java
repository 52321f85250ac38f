/*
 * Holds six serializable string and timestamp values plus a legacy flag, together with the kotlinx
 * serialization code that turns them to and from structured data. Serializer reads elements in any
 * order and records each one it sees as a bit in an integer mask. It then hands the values and the
 * mask to a constructor that rejects input lacking a required element and fills defaults for the
 * two optional ones. When writing, it omits those optional elements while they hold their
 * defaults, unless the encoder asks for defaults. Element indexes 0 to 5 link the descriptor, mask
 * bits, decode switch and child serializers.
 */
package com.bitmovin.player.core.impression;

import builtins.BuiltinSerializers;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import generated.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImpressionRequest {
    public final static Companion COMPANION = new Companion(null);

    public final String version;
    public final String domain;
    public final String key;
    public final Long timestamp;
    public final String platform;
    public final String type;
    /**
     * legacy is not an element of the descriptor, so it is never written and every deserialized
     * instance has it false.
     */
    public final boolean legacy;

    // Used by the generated serializer; bit n of seenFields is set when element n was read
    public ImpressionRequest(int seenFields, String version, String domain, String key, Long timestamp, String platform, String type) {
        // 54 (0x36) marks the required elements domain, key, platform and type
        if (54 != (seenFields & 0x36)) {
            // Example: input missing key sets bits 1, 4 and 5, giving 0x32. Since 0x32 & 0x36 is
            // 0x32, not 0x36, this branch reports the missing field with the expected and seen
            // masks.
            Objects.requireNonNull(Serializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seenFields, 54, Serializer.descriptor);
            throw null;
        }
        // Bit 0 clear means version was absent from the input, so the built-in default string is
        // used. This is the same literal that serialize compares against to skip writing it.
        this.version = (seenFields & 1) == 0 ? "3.57.1" : version;
        this.domain = domain;
        this.key = key;
        // Bit 3 separates an absent timestamp from one read as an explicit null; both end up as
        // null here.
        if ((seenFields & 8) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        this.platform = platform;
        this.type = type;
        this.legacy = false;
    }

    /**
     * The five strings must be non-null, while timestamp may be null and legacy is chosen by the
     * caller. No defaults are filled in, so callers pass version themselves.
     */
    public ImpressionRequest(String str, String str2, String str3, Long l, String str4, String str5, boolean z) {
        Intrinsics.checkNotNullParameter(str, "version");
        Intrinsics.checkNotNullParameter(str2, "domain");
        Intrinsics.checkNotNullParameter(str3, "key");
        Intrinsics.checkNotNullParameter(str4, "platform");
        Intrinsics.checkNotNullParameter(str5, "type");

        this.version = str;
        this.domain = str2;
        this.key = str3;
        this.timestamp = l;
        this.platform = str4;
        this.type = str5;
        this.legacy = z;
    }

    public static final class Serializer implements GeneratedSerializer {
        public final static Serializer INSTANCE = new Serializer();
        public static final GeneratedDescriptor descriptor;

        static {
            // The serial name given here differs from this class's name, and 6 is the element
            // count. The true flags mark version and timestamp as optional, matching the two
            // defaults the mask constructor fills.
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.bitmovin.player.core.impression.ImpressionCallData", INSTANCE, 6);
            generatedDescriptor.addElement("version", true);
            generatedDescriptor.addElement("domain", false);
            generatedDescriptor.addElement("key", false);
            generatedDescriptor.addElement("timestamp", true);
            generatedDescriptor.addElement("platform", false);
            generatedDescriptor.addElement("type", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder0) {
            Intrinsics.checkNotNullParameter(decoder0, "decoder");
            GeneratedDescriptor serialDescriptor0 = descriptor;
            CompositeDecoder compositeDecoder0 = decoder0.beginStructure(serialDescriptor0);
            compositeDecoder0.decodeSequentially();
            String version = null;
            String domain = null;
            String key = null;
            Long timestamp = null;
            String platform = null;
            String type = null;
            // Loops until decodeElementIndex returns -1, meaning the structure is finished. A
            // repeated element simply overwrites the earlier value, and any index outside 0 to 5
            // throws UnknownFieldException.
            int reading = 1;
            int seenFields = 0;
            while (reading != 0) {
                int index = compositeDecoder0.decodeElementIndex(serialDescriptor0);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        version = compositeDecoder0.decodeStringElement(serialDescriptor0, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        domain = compositeDecoder0.decodeStringElement(serialDescriptor0, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        key = compositeDecoder0.decodeStringElement(serialDescriptor0, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        // The current timestamp is passed as the old value, and an explicit null
                        // still sets bit 3, so it counts as present.
                        timestamp = compositeDecoder0.decodeNullableSerializableElement(serialDescriptor0, 3, LongSerializer.INSTANCE, timestamp);
                        seenFields |= 8;
                        continue;
                    case 4:
                        platform = compositeDecoder0.decodeStringElement(serialDescriptor0, 4);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        type = compositeDecoder0.decodeStringElement(serialDescriptor0, 5);
                        seenFields |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder0.endStructure(serialDescriptor0);
            // Validation happens in the mask constructor, so a missing required element surfaces
            // only after endStructure has run.
            return new ImpressionRequest(seenFields, version, domain, key, timestamp, platform, type);
        }

        @Override
        public final void serialize(Encoder encoder0, Object value) {
            ImpressionRequest impressionRequest0 = (ImpressionRequest) value;
            Intrinsics.checkNotNullParameter(encoder0, "encoder");
            Intrinsics.checkNotNullParameter(impressionRequest0, "value");
            GeneratedDescriptor serialDescriptor0 = descriptor;
            CompositeEncoder compositeEncoder0 = encoder0.beginStructure(serialDescriptor0);
            // Example: when version equals the default string and the encoder does not ask for
            // defaults, element 0 is left out. Reading it back restores the same value through the
            // mask constructor.
            if (compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 0) || !Intrinsics.areEqual(impressionRequest0.version, "3.57.1")) {
                compositeEncoder0.encodeStringElement(serialDescriptor0, 0, impressionRequest0.version);
            }
            compositeEncoder0.encodeStringElement(serialDescriptor0, 1, impressionRequest0.domain);
            compositeEncoder0.encodeStringElement(serialDescriptor0, 2, impressionRequest0.key);
            // A null timestamp is left out unless defaults are requested, and it reads back as
            // null as well.
            if (compositeEncoder0.shouldEncodeElementDefault(serialDescriptor0, 3) || impressionRequest0.timestamp != null) {
                compositeEncoder0.encodeNullableSerializableElement(serialDescriptor0, 3, LongSerializer.INSTANCE, impressionRequest0.timestamp);
            }
            compositeEncoder0.encodeStringElement(serialDescriptor0, 4, impressionRequest0.platform);
            compositeEncoder0.encodeStringElement(serialDescriptor0, 5, impressionRequest0.type);
            compositeEncoder0.endStructure(serialDescriptor0);
        }

        private Serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the element indexes: strings at 0, 1, 2, 4 and 5, and a nullable
            // Long serializer at 3.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializers.nullable(LongSerializer.INSTANCE), stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single shared Serializer instance rather than a new one.
         */
        public final KSerializer<ImpressionRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
