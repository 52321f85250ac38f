package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.source.SourceConfig;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * What an offline content is stored as: its id, its folder, its source config and the parcel bytes
 * of its callbacks.
 */
public final class OfflineRequestData {
    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;
    public final SourceConfig sourceConfig;
    /**
     * Parcel bytes of OfflineCallbacks, written through ByteArraySerializer.
     */
    public final byte[] callbacksData;

    public OfflineRequestData(String id, String name, SourceConfig sourceConfig, byte[] callbacksData) {
        this.id = id;
        this.name = name;
        this.sourceConfig = sourceConfig;
        this.callbacksData = callbacksData;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the hand-written serializer below for lookups by type.
         */
        public KSerializer<OfflineRequestData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements KSerializer<OfflineRequestData> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Contextual, so the Json in use must register a serializer for SourceConfig, or encoding
         * and decoding fail.
         */
        private static final KSerializer<SourceConfig> SOURCE_CONFIG =
                new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SourceConfig.class));
        private static final KSerializer<byte[]> BYTES = BuiltinSerializersKt.ByteArraySerializer();
        /**
         * Element names are the keys written out, and indices 0 to 3 must match serialize and
         * deserialize; renaming or reordering one breaks reading stored entries.
         */
        private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
                "com.bitmovin.player.core.offline2.OfflineRequestData", new SerialDescriptor[0], builder -> {
                    // All four elements are marked non-optional.
                    builder.element("id", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
                    builder.element("name", BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
                    builder.element("sourceConfig", SOURCE_CONFIG.getDescriptor(), Collections.emptyList(), false);
                    builder.element("callbacksData", BYTES.getDescriptor(), Collections.emptyList(), false);
                    return Unit.INSTANCE;
                });

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, OfflineRequestData value) {
            CompositeEncoder out = encoder.beginStructure(DESCRIPTOR);
            // Written in descriptor index order; each index must match the element added to
            // DESCRIPTOR.
            out.encodeStringElement(DESCRIPTOR, 0, value.id);
            out.encodeStringElement(DESCRIPTOR, 1, value.name);
            out.encodeSerializableElement(DESCRIPTOR, 2, SOURCE_CONFIG, value.sourceConfig);
            out.encodeSerializableElement(DESCRIPTOR, 3, BYTES, value.callbacksData);
            out.endStructure(DESCRIPTOR);
        }

        @Override
        public OfflineRequestData deserialize(Decoder decoder) {
            CompositeDecoder in = decoder.beginStructure(DESCRIPTOR);
            String id = null;
            String name = null;
            SourceConfig sourceConfig = null;
            byte[] callbacksData = null;
            // Elements may arrive in any order; the loop runs until DECODE_DONE.
            while (true) {
                int index = in.decodeElementIndex(DESCRIPTOR);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    id = in.decodeStringElement(DESCRIPTOR, 0);
                } else if (index == 1) {
                    name = in.decodeStringElement(DESCRIPTOR, 1);
                } else if (index == 2) {
                    // null is passed as the previous value, so nothing decoded earlier is merged
                    // in.
                    sourceConfig = in.decodeSerializableElement(DESCRIPTOR, 2, SOURCE_CONFIG, null);
                } else if (index == 3) {
                    callbacksData = in.decodeSerializableElement(DESCRIPTOR, 3, BYTES, null);
                } else {
                    // An index outside 0 to 3 means the input does not match the descriptor, so
                    // decoding stops.
                    throw new SerializationException("Unexpected index " + index);
                }
            }
            in.endStructure(DESCRIPTOR);
            // A missing element is rejected here after endStructure instead of leaving a field
            // null.
            if (id == null || name == null || sourceConfig == null || callbacksData == null) {
                throw new SerializationException("Offline content data is incomplete");
            }
            return new OfflineRequestData(id, name, sourceConfig, callbacksData);
        }
    }
}
