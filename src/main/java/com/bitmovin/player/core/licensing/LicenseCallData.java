/*
 * Holds the four optional strings of a license call (domain, key, version, customData) and carries
 * a kotlinx.serialization serializer for them. LicenseCallDataSerializer.deserialize reads
 * elements by descriptor index, records each one it finds as a bit in a mask, and passes values
 * and mask to the decode constructor, which keeps only the fields whose bit is set. serialize
 * writes the same four elements back in descriptor order and skips null ones unless the encoder
 * asks for defaults. The Companion returns the one shared serializer instance.
 */
package com.bitmovin.player.core.licensing;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.UnknownFieldException;

import app.core.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LicenseCallData {
    /**
     * Created once when the class loads; its serializer() hands out
     * LicenseCallDataSerializer.INSTANCE, the same object used for encoding and decoding.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * All four fields are final and may be null; null means the element was absent on decode or
     * was masked out by the creating constructor.
     */
    public final String customData;
    public final String domain;
    public final String key;
    public final String version;

    public LicenseCallData() {
        // Mask 15 is binary 1111, so bits 1, 2 and 4 are set and domain, key and version all
        // become null; customData is null in that constructor anyway.
        this(null, null, null, 15);
    }

    /**
     * Decode constructor: bit 1 is domain, 2 is key, 4 is version and 8 is customData, matching
     * the bits deserialize sets. A clear bit forces the field to null whatever argument is passed;
     * for example seen = 6 keeps key and version and nulls domain and customData.
     */
    public LicenseCallData(int seen, String domain, String key, String version, String customData) {
        if((seen & 0) != 0) {
            Objects.requireNonNull(LicenseCallDataSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 0, LicenseCallDataSerializer.descriptor);
            throw null;
        }
        if((seen & 1) == 0) {
            this.domain = null;
        }
        else {
            this.domain = domain;
        }
        if((seen & 2) == 0) {
            this.key = null;
        }
        else {
            this.key = key;
        }
        if((seen & 4) == 0) {
            this.version = null;
        }
        else {
            this.version = version;
        }
        if((seen & 8) == 0) {
            this.customData = null;
            return;
        }
        this.customData = customData;
    }

    // A set bit in the mask leaves that field null; customData is always null here
    public LicenseCallData(String domain, String key, String version, int mask) {
        // This is the opposite sense from the decode constructor: a set bit discards the argument,
        // so mask 1 keeps key and version but nulls domain.
        this.domain = (mask & 1) != 0 ? null : domain;
        this.key = (mask & 2) != 0 ? null : key;
        this.version = (mask & 4) != 0 ? null : version;
        this.customData = null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LicenseCallData)) {
            return false;
        }
        if(!Intrinsics.a(this.domain, ((LicenseCallData)other).domain)) {
            return false;
        }
        if(!Intrinsics.a(this.key, ((LicenseCallData)other).key)) {
            return false;
        }
        if(!Intrinsics.a(this.version, ((LicenseCallData)other).version)) {
            return false;
        }
        return Intrinsics.a(this.customData, ((LicenseCallData)other).customData);
    }

    @Override
    public final int hashCode() {
        int customDataHash = 0;
        int domainPart = (this.domain == null ? 0 : this.domain.hashCode()) * 0x1F;
        int keyHash = (this.key == null ? 0 : this.key.hashCode());
        int combined = ((domainPart + keyHash) * 0x1F + (this.version == null ? 0 : this.version.hashCode())) * 0x1F;
        if(this.customData != null) {
            customDataHash = this.customData.hashCode();
        }
        return combined + customDataHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.room.a_2.b("LicenseCallData(domain=");
        builder.append(this.domain);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", customData=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.customData, ')');
    }

    /**
     * Stateless singleton; the descriptor built in the static block fixes element names and
     * indices 0 to 3, which deserialize, serialize and childSerializers all depend on, so
     * reordering the addElement calls means changing all three.
     */
    public static final class LicenseCallDataSerializer implements GeneratedSerializer {
        public static final LicenseCallDataSerializer INSTANCE = new LicenseCallDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.core.licensing.LicenseCallData", INSTANCE, 4);
            // The true flag marks each element optional, so input that lacks it decodes without a
            // missing-field error and the field stays null.
            serialDescriptor.addElement("domain", true);
            serialDescriptor.addElement("key", true);
            serialDescriptor.addElement("version", true);
            serialDescriptor.addElement("customData", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String domain = null;
            String key = null;
            String version = null;
            String customData = null;
            int reading = 1;
            int seen = 0;
            while(reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                if(index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                customData = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, customData);
                                seen |= 8;
                                continue;
                            }
                            version = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, version);
                            seen |= 4;
                            continue;
                        }
                        key = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, key);
                        seen |= 2;
                        continue;
                    }
                    domain = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, domain);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure runs after the loop and before the object is built, closing the
            // structure opened by beginStructure.
            composite.endStructure(serialDescriptor);
            return new LicenseCallData(seen, domain, key, version, customData);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LicenseCallData data = (LicenseCallData) value;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(data, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = LicenseCallData.Companion;
            if(composite.shouldEncodeElementDefault(serialDescriptor, 0) || data.domain != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, data.domain);
            }
            if(composite.shouldEncodeElementDefault(serialDescriptor, 1) || data.key != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, data.key);
            }
            if(composite.shouldEncodeElementDefault(serialDescriptor, 2) || data.version != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, data.version);
            }
            if(composite.shouldEncodeElementDefault(serialDescriptor, 3) || data.customData != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, data.customData);
            }
            composite.endStructure(serialDescriptor);
        }

        private LicenseCallDataSerializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0]; }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final KSerializer<LicenseCallData> serializer() {
            return LicenseCallDataSerializer.INSTANCE;
        }
    }
}
