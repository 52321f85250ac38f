/*
 * Holds a license URL and a list of HttpHeader values as a serializable surrogate, with a nested
 * Serializer mapping it to a structure whose elements are named LA_URL and headers. Both elements
 * are optional and nullable. deserialize records in a bit mask which elements it saw, and the
 * mask-taking constructor sets any unseen field to null. serialize leaves a null field out, so an
 * absent element and a null field map onto each other in both directions. The header list uses an
 * ArrayListSerializer around HttpHeader's serializer, kept in fieldSerializers so both directions
 * share it.
 */
package com.bitmovin.player.core.serializers;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.ql2;

@Serializable
public final class WidevineConfigSurrogate {
    /**
     * Indexed by element position. Slot 0 is null because the license URL uses StringSerializer
     * directly.
     */
    public static final KSerializer<Object>[] fieldSerializers;
    public final String licenseUrl;
    public final List<HttpHeader> headers;

    static {
        new Companion(null);
        fieldSerializers = new KSerializer[]{null, new ArrayListSerializer<>(HttpHeader.HttpHeaderSerializer.INSTANCE)};
    }

    public WidevineConfigSurrogate(int i, String str, List list) {
        // the mask of required fields is empty, so this never triggers
        if ((i & 0) != 0) {
            Objects.requireNonNull(Serializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(i, 0, Serializer.descriptor);
            throw null;
        }
        // Bit 1 marks LA_URL. If it was not read, licenseUrl is null whatever str holds.
        if ((i & 1) == 0) {
            this.licenseUrl = null;
        } else {
            this.licenseUrl = str;
        }
        // Bit 2 marks headers and is handled the same way. Example: input with only headers gives
        // i = 2, so licenseUrl is null and headers holds the decoded list.
        if ((i & 2) == 0) {
            this.headers = null;
        } else {
            this.headers = list;
        }
    }

    /**
     * Direct constructor; either argument may be null, matching the nullable fields.
     */
    public WidevineConfigSurrogate(String str, List<HttpHeader> headers) {
        this.licenseUrl = str;
        this.headers = headers;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both child serializers are wrapped as nullable, since either element may carry null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(fieldSerializers[1])};
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The serial name and the element names are fixed strings, so licenseUrl appears in
            // the data as LA_URL. Renaming the Java field does not change the format, but editing
            // these strings does. Both elements are added as optional.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DrmConfigContainer", INSTANCE, 2);
            serialDescriptorImpl.addElement("LA_URL", true);
            serialDescriptorImpl.addElement("headers", true);
            descriptor = serialDescriptorImpl;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            ql2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
            KSerializer[] kSerializerArr = WidevineConfigSurrogate.fieldSerializers;
            beginStructure.decodeSequentially();
            List list = null;
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The list serializer yields a List of HttpHeader, and an explicit null in the
                    // input gives null.
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptorImpl, 1, kSerializerArr[1], list);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptorImpl);
            // The constructor applies the mask, turning unseen elements into null fields.
            return new WidevineConfigSurrogate(i, str, list);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            WidevineConfigSurrogate value = (WidevineConfigSurrogate) obj;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
            KSerializer[] kSerializerArr = WidevineConfigSurrogate.fieldSerializers;
            String str = value.licenseUrl;
            // licenseUrl is left out when null unless the encoder asks for default values.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 0) || str != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 0, StringSerializer.INSTANCE, str);
            }
            List list = value.headers;
            // headers is left out whenever it is null, without consulting
            // shouldEncodeElementDefault, so it is omitted even when defaults are requested.
            if (list != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptorImpl, 1, kSerializerArr[1], list);
            }
            beginStructure.endStructure(serialDescriptorImpl);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }

    /**
     * The no-argument constructor leaves both fields null, the same state deserialize produces for
     * an empty structure.
     */
    public WidevineConfigSurrogate() {
        this(null, null);
    }

    public String toString() {
        // The printed name is DrmConfigContainer, matching the descriptor's serial name rather
        // than the class name.
        return "DrmConfigContainer(licenseUrl=" + this.licenseUrl + ", headers=" + this.headers + ')';
    }

    @Override
    public int hashCode() {
        String str = this.licenseUrl;
        // A null field hashes as 0. The result is licenseUrl's hash times 31 plus the headers'
        // hash, over the same fields equals compares.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<HttpHeader> list = this.headers;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidevineConfigSurrogate)) {
            return false;
        }
        WidevineConfigSurrogate widevineConfigSurrogate = (WidevineConfigSurrogate) obj;
        if (!ql2.a(this.licenseUrl, widevineConfigSurrogate.licenseUrl)) {
            return false;
        }
        return ql2.a(this.headers, widevineConfigSurrogate.headers);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
