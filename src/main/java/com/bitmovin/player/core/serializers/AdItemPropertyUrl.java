/*
 * Holds one URL string and carries its own kotlinx.serialization serializer, which maps it to a
 * structure with a single required element named url. Encoding writes url as string element 0.
 * Decoding reads elements until the decoder reports it is done, sets a bit in a mask for each
 * element it sees, and hands that mask to the mask-checking constructor, which rejects input where
 * url never appeared. Equality, hash code and toString depend only on url, so two instances
 * holding the same string are interchangeable.
 */
package com.bitmovin.player.core.serializers;

import java.util.Objects;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class AdItemPropertyUrl {
    /**
     * Never null on either construction path: the public constructor checks it, and the decoding
     * path stores a value from decodeStringElement only after bit 0 is confirmed set.
     */
    public final String url;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Used by the generated serializer; bit 0 of seen marks the url as decoded.
    public AdItemPropertyUrl(int seen, String url) {
        // Bit 0 set means element 0 was decoded; for example, seen = 0 for an empty object fails
        // here before any field is assigned.
        if (1 != (seen & 1)) {
            Objects.requireNonNull(AdItemPropertyUrlSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AdItemPropertyUrlSerializer.descriptor);
            // throwMissingFieldException always throws; this line only tells Java that the block
            // cannot fall through to the assignment.
            throw null;
        }
        this.url = url;
    }

    public AdItemPropertyUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("AdItemPropertyUrl(url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Dereferences url directly, which relies on it being non-null; this agrees with equals,
        // which also compares only url.
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdItemPropertyUrl)) {
            return false;
        }
        // areEqual tolerates null, but url is never null here, so this is effectively
        // String.equals.
        return Intrinsics.areEqual(this.url, ((AdItemPropertyUrl) obj).url);
    }

    public static final class AdItemPropertyUrlSerializer implements GeneratedSerializer<AdItemPropertyUrl> {
        public static final AdItemPropertyUrlSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            AdItemPropertyUrlSerializer adItemPropertyUrlSerializer = new AdItemPropertyUrlSerializer();
            INSTANCE = adItemPropertyUrlSerializer;
            // Fixes the serial name and an element count of 1; the serial name is this string, not
            // the Java package path of the class.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdItemPropertyUrl", adItemPropertyUrlSerializer, 1);
            // false marks url as required with no default, which is why deserialize insists on
            // seeing it.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AdItemPropertyUrlSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order; url is a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        // The class has no type parameters.
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }


        @Override
        public AdItemPropertyUrl deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // The returned flag is ignored, so decoding always goes through the index loop below,
            // which also copes with elements in any order.
            beginStructure.decodeSequentially();
            String str2 = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE, reported once the structure has no more
                // elements.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 0);
                    i2 |= 1;
                } else {
                    // Only index 0 exists in this one-element descriptor, so any other index is
                    // reported as an unknown field.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // The constructor checks bit 0 of i2, so a missing url becomes a missing-field error
            // rather than a null field.
            return new AdItemPropertyUrl(i2, str2);
        }


        @Override
        public void serialize(Encoder encoder, AdItemPropertyUrl adItemPropertyUrl) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(adItemPropertyUrl, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // url is written unconditionally because it is required; there is no default-skipping
            // check here.
            beginStructure.encodeStringElement(descriptor2, 0, adItemPropertyUrl.url);
            beginStructure.endStructure(descriptor2);
        }
    }
}
