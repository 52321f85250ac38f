/*
 * Holds the answer of a license call (status, message, analyticsKey) as three optional strings,
 * with a kotlinx.serialization serializer for them. LicenseCallResponseSerializer.deserialize
 * reads elements by descriptor index, marks each one found in a bit mask and passes values and
 * mask to the decode constructor, which keeps only the fields whose bit is set. serialize writes
 * non-null fields back in the same index order. Unlike LicenseCallData, the fields are not final,
 * so callers can change them after decoding.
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
public final class LicenseCallResponse {
    /**
     * Created once when the class loads; its serializer() returns
     * LicenseCallResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are mutable and nullable; null means the element was absent on decode or was never
     * set.
     */
    public String analyticsKey;
    public String message;
    public String status;

    /**
     * Leaves every field null, the same state as decoding an empty object.
     */
    public LicenseCallResponse() {
        this.status = null;
        this.message = null;
        this.analyticsKey = null;
    }

    /**
     * Decode constructor: bit 1 is status, 2 is message and 4 is analyticsKey, matching the bits
     * deserialize sets. A clear bit forces the field to null, so seen = 1 keeps only status.
     */
    public LicenseCallResponse(int seen, String status, String message, String analyticsKey) {
        if((seen & 0) != 0) {
            Objects.requireNonNull(LicenseCallResponseSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 0, LicenseCallResponseSerializer.descriptor);
            throw null;
        }
        if((seen & 1) == 0) {
            this.status = null;
        }
        else {
            this.status = status;
        }
        if((seen & 2) == 0) {
            this.message = null;
        }
        else {
            this.message = message;
        }
        if((seen & 4) == 0) {
            this.analyticsKey = null;
            return;
        }
        this.analyticsKey = analyticsKey;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LicenseCallResponse)) {
            return false;
        }
        if(!Intrinsics.a(this.status, ((LicenseCallResponse)other).status)) {
            return false;
        }
        if(!Intrinsics.a(this.message, ((LicenseCallResponse)other).message)) {
            return false;
        }
        return Intrinsics.a(this.analyticsKey, ((LicenseCallResponse)other).analyticsKey);
    }

    @Override
    public final int hashCode() {
        int analyticsKeyHash = 0;
        int statusPart = (this.status == null ? 0 : this.status.hashCode()) * 0x1F;
        int messageHash = (this.message == null ? 0 : this.message.hashCode());
        if(this.analyticsKey != null) {
            analyticsKeyHash = this.analyticsKey.hashCode();
        }
        return (statusPart + messageHash) * 0x1F + analyticsKeyHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.room.a_2.b("LicenseCallResponse(status=");
        builder.append(this.status);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", analyticsKey=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.analyticsKey, ')');
    }

    /**
     * Stateless singleton; the descriptor's element order fixes indices 0 to 2, which deserialize,
     * serialize and childSerializers all use.
     */
    public static final class LicenseCallResponseSerializer implements GeneratedSerializer {
        public static final LicenseCallResponseSerializer INSTANCE = new LicenseCallResponseSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.core.licensing.LicenseCallResponse", INSTANCE, 3);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("message", true);
            // The serial name is analytics, not analyticsKey, so encoded data carries the key
            // analytics while the Java field is analyticsKey; every element is marked optional.
            serialDescriptor.addElement("analytics", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            String status = null;
            String message = null;
            String analyticsKey = null;
            int reading = 1;
            int seen = 0;
            while(reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if(index != -1) {
                    if(index != 0) {
                        if(index != 1) {
                            if(index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            analyticsKey = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, analyticsKey);
                            seen |= 4;
                            continue;
                        }
                        message = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                        continue;
                    }
                    status = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, status);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            // endStructure closes the structure opened by beginStructure before the result is
            // built.
            composite.endStructure(serialDescriptor);
            return new LicenseCallResponse(seen, status, message, analyticsKey);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            LicenseCallResponse response = (LicenseCallResponse) value;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(response, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = LicenseCallResponse.Companion;
            if(composite.shouldEncodeElementDefault(serialDescriptor, 0) || response.status != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, response.status);
            }
            if(composite.shouldEncodeElementDefault(serialDescriptor, 1) || response.message != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, response.message);
            }
            if(composite.shouldEncodeElementDefault(serialDescriptor, 2) || response.analyticsKey != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, response.analyticsKey);
            }
            composite.endStructure(serialDescriptor);
        }

        private LicenseCallResponseSerializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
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

        public final KSerializer<LicenseCallResponse> serializer() {
            return LicenseCallResponseSerializer.INSTANCE;
        }
    }
}
