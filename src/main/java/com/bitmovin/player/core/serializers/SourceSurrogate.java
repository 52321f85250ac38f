/*
 * Holds a Source's id and SourceConfig as a serializable pair, with a nested Serializer that
 * converts it to and from a two-element structure. deserialize collects id and config into locals
 * and records a bit mask of the elements seen. It then hands the mask and values to the
 * mask-taking constructor, which rejects input missing either element. config is read and written
 * through a ContextualSerializer with no fallback, stored once in fieldSerializers, so the
 * format's serializers module must supply a SourceConfig serializer. Companion.serializer()
 * exposes the nested Serializer's single instance.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.SourceConfig;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.core.ql2;

@Serializable
public final class SourceSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position. Slot 0 is null because id uses StringSerializer directly; only
     * config needs a shared serializer.
     */
    public static final KSerializer[] fieldSerializers = {null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SourceConfig.class), null, new KSerializer[0])};
    public final String id;
    public final SourceConfig config;

    /**
     * Constructor used by deserialization: i is the mask of elements read, with bit 1 for id and
     * bit 2 for config. Example: input with only id gives i = 1, and 1 & 3 = 1, so a missing-field
     * exception is thrown against the Serializer's descriptor.
     */
    public SourceSurrogate(int i, String str, SourceConfig sourceConfig) {
        if (3 != (i & 3)) {
            Objects.requireNonNull(Serializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.descriptor);
            throw null;
        }
        this.id = str;
        this.config = sourceConfig;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers follow element order: StringSerializer for id, then the contextual
            // config serializer from fieldSerializers.
            KSerializer[] kSerializerArr = fieldSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, kSerializerArr[1]};
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name is the literal string given here, not taken from the class's
            // package, so changing it changes the type name the format records.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceSurrogate", INSTANCE, 2);
            serialDescriptorImpl.addElement("id", false);
            serialDescriptorImpl.addElement("config", false);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            ql2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
            KSerializer[] kSerializerArr = fieldSerializers;
            beginStructure.decodeSequentially();
            String str = null;
            SourceConfig sourceConfig = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptorImpl, 0);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    // config is read with fieldSerializers[1], the same serializer serialize uses,
                    // which keeps both directions consistent.
                    sourceConfig = (SourceConfig) beginStructure.decodeSerializableElement(serialDescriptorImpl, 1, kSerializerArr[1], sourceConfig);
                    i |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptorImpl);
            // There is no required-field check here; the constructor performs it from the mask.
            return new SourceSurrogate(i, str, sourceConfig);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SourceSurrogate value = (SourceSurrogate) obj;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
            // Both elements are always written, since both are required on read.
            beginStructure.encodeStringElement(serialDescriptorImpl, 0, value.id);
            beginStructure.encodeSerializableElement(serialDescriptorImpl, 1, fieldSerializers[1], value.config);
            beginStructure.endStructure(serialDescriptorImpl);
        }

        /**
         * SourceSurrogate has no type parameters, so the array is empty.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }

    /**
     * Public constructor for building a surrogate directly; it takes both values without a mask.
     */
    public SourceSurrogate(String id, SourceConfig config) {
        ql2.f(id, "id");
        ql2.f(config, "config");
        this.id = id;
        this.config = config;
    }

    public String toString() {
        return "SourceSurrogate(id=" + this.id + ", config=" + this.config + ')';
    }

    @Override
    public int hashCode() {
        // The hash is id's hash times 31 plus config's hash, built from the same two fields that
        // equals compares.
        return (this.id.hashCode() * 31) + this.config.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceSurrogate)) {
            return false;
        }
        SourceSurrogate sourceSurrogate = (SourceSurrogate) obj;
        if (!ql2.a(this.id, sourceSurrogate.id)) {
            return false;
        }
        return ql2.a(this.config, sourceSurrogate.config);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the single Serializer instance to callers that look up the serializer through
         * the companion.
         */
        public final KSerializer<SourceSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
