/*
 * Flat serializable record of an audio track: url, label, id, default flag, language and roles.
 * The nested Serializer writes all six fields as elements 0 to 5 in fixed order and reads them
 * back in any order, setting one bit per element seen. That bitmask goes to the mask constructor,
 * which rejects the input unless all six bits are set. Companion.serializer hands out the single
 * Serializer instance. Roles are written through the per-index serializers array.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.media.MediaTrackRole;

import i.TouchEventNames;
import i.RequestUtils;

import java.util.List;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Serializable
public final class AudioTrackSurrogate {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Slots match element indices; only slot 5, roles, is filled. It is a list serializer whose
     * items go through a contextual MediaTrackRole lookup with a null fallback, so a
     * MediaTrackRole serializer must be registered in the serializers module.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(MediaTrackRole.class), null, new KSerializer[0]))};
    public final String id;
    public final boolean isDefault;
    public final String label;
    public final String lang;
    public final List<MediaTrackRole> roles;
    public final String url;

    /**
     * Used by deserialization, where i is the bitmask of elements seen. 63 is binary 111111, one
     * bit for each element 0 to 5. For example, i = 59 has bit 2 (id) clear, so
     * throwMissingFieldException reports id against the Serializer descriptor.
     */
    public AudioTrackSurrogate(int i, String str, String str2, String str3, boolean z, String str4, List list) {
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = str;
        this.label = str2;
        this.id = str3;
        this.isDefault = z;
        this.lang = str4;
        this.roles = list;
    }

    /**
     * id and roles must be non-null. url, label and lang may be null, which matches the nullable
     * string serializers chosen in childSerializers.
     */
    public AudioTrackSurrogate(String str, String str2, String str3, boolean z, String str4, List<MediaTrackRole> list) {
        Intrinsics.checkNotNullParameter(str3, "id");
        Intrinsics.checkNotNullParameter(list, "roles");
        this.url = str;
        this.label = str2;
        this.id = str3;
        this.isDefault = z;
        this.lang = str4;
        this.roles = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrackSurrogate)) {
            return false;
        }
        AudioTrackSurrogate audioTrackSurrogate = (AudioTrackSurrogate) obj;
        // Compares all six fields. Intrinsics.areEqual treats two nulls as equal, so records with
        // matching null url, label or lang are equal.
        return Intrinsics.areEqual(this.url, audioTrackSurrogate.url) && Intrinsics.areEqual(this.label, audioTrackSurrogate.label) && Intrinsics.areEqual(this.id, audioTrackSurrogate.id) && this.isDefault == audioTrackSurrogate.isDefault && Intrinsics.areEqual(this.lang, audioTrackSurrogate.lang) && Intrinsics.areEqual(this.roles, audioTrackSurrogate.roles);
    }

    @Override
    public int hashCode() {
        String str = this.url;
        // Builds the hash with the usual multiply-by-31 chain. A null string contributes 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.label;
        int iHashCombine = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        // id is folded in through RequestUtils.combineHash. isDefault then adds 1231 for true or
        // 1237 for false, the same values Boolean.hashCode uses.
        int iHashCombine2 = (RequestUtils.combineHash(this.id, iHashCombine, 31) + (this.isDefault ? 1231 : 1237)) * 31;
        String str4 = this.lang;
        int iHashCode2 = (iHashCombine2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // roles is non-null by construction, so it is hashed without a null check.
        return this.roles.hashCode() + iHashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sb = androidx.room.a_2.b("AudioTrackSurrogate(url=");
        // isDefault is printed as "default=", the same name the field has as a serial element.
        sb.append(this.url).append(", label=").append(this.label).append(", id=").append(this.id).append(", default=").append(this.isDefault).append(", lang=").append(this.lang).append(", roles=");
        return TouchEventNames.appendList(sb, this.roles, ')');
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final PluginGeneratedSerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();

        static {
            // All six elements are added with optional set to false. Their order here fixes the
            // indices 0 to 5 that deserialize switches on and serialize writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AudioTrackSurrogate", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("default", false);
            pluginGeneratedSerialDescriptor.addElement("lang", false);
            pluginGeneratedSerialDescriptor.addElement("roles", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the element indices: nullable strings for url, label and lang,
            // a plain string for id, a Boolean for default, and the roles list serializer from
            // slot 5.
            KSerializer kSerializer = serializers[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), kSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializerArr = AudioTrackSurrogate.serializers;
            // The result is ignored; the loop below accepts elements in any order the format
            // delivers.
            beginStructure.decodeSequentially();
            String str = null;
            String str2 = null;
            String str3 = null;
            boolean z = false;
            String str4 = null;
            List list = null;
            boolean zAreEqual = true;
            int iAdd = 0;
            // Runs until the decoder returns -1. Elements 0 to 5 set bits 1, 2, 4, 8, 16 and 32,
            // so a complete input ends with iAdd = 63.
            while (zAreEqual) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex != -1) {
                    switch (decodeElementIndex) {
                        case 0:
                            str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                            iAdd |= 1;
                            break;
                        case 1:
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                            iAdd |= 2;
                            break;
                        case 2:
                            // id is decoded as a non-null string, unlike the three nullable string
                            // elements.
                            str3 = beginStructure.decodeStringElement(descriptor, 2);
                            iAdd |= 4;
                            break;
                        case 3:
                            z = beginStructure.decodeBooleanElement(descriptor, 3);
                            iAdd |= 8;
                            break;
                        case 4:
                            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str4);
                            iAdd |= 16;
                            break;
                        case 5:
                            list = (List) beginStructure.decodeSerializableElement(descriptor, 5, serializerArr[5], list);
                            iAdd |= 32;
                            break;
                        default:
                            // An index above 5 cannot be mapped to a field and aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    zAreEqual = false;
                }
            }
            beginStructure.endStructure(descriptor);
            // The missing-field check is not done here; the mask constructor applies it to iAdd.
            return new AudioTrackSurrogate(iAdd, str, str2, str3, z, str4, list);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            AudioTrackSurrogate audioTrackSurrogate = (AudioTrackSurrogate) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(audioTrackSurrogate, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            KSerializer<Object>[] serializerArr = AudioTrackSurrogate.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is always written, nulls included, in index order, so the output
            // carries every element the decoder requires.
            beginStructure.encodeNullableSerializableElement(descriptor, 0, stringSerializer, audioTrackSurrogate.url);
            beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, audioTrackSurrogate.label);
            beginStructure.encodeStringElement(descriptor, 2, audioTrackSurrogate.id);
            beginStructure.encodeBooleanElement(descriptor, 3, audioTrackSurrogate.isDefault);
            beginStructure.encodeNullableSerializableElement(descriptor, 4, stringSerializer, audioTrackSurrogate.lang);
            beginStructure.encodeSerializableElement(descriptor, 5, serializerArr[5], audioTrackSurrogate.roles);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared Serializer singleton that the generated serialization code uses for
         * this type.
         */
        public final KSerializer<AudioTrackSurrogate> serializer() {
            return AudioTrackSurrogate.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
