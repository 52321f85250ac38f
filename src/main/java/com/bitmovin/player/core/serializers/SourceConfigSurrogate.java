/*
 * Holds a source configuration's fields for kotlinx.serialization and converts them to and from
 * serialized form through the nested Serializer. The descriptor declares sixteen elements. Indices
 * 0 to 4 (dash, hls, smooth, progressive, options) are handed to the SourceConfigSurrogate2
 * superclass, and indices 5 to 15 are fields of this class. deserialize gathers elements into
 * locals and a presence bitmask, and the mask constructor fills absent optional fields with
 * defaults. serialize writes required elements every time, and optional ones only when they differ
 * from those defaults or the format asks for defaults.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.core.ql2;

@Serializable
public final class SourceConfigSurrogate extends SourceConfigSurrogate2 {

    /**
     * serializer() on this companion returns the one Serializer.instance shared by all callers.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Filled in the static block at the end of the class and indexed by element; slots are null
     * where the Serializer names a serializer directly.
     */
    public static final KSerializer<Object>[] fieldSerializers;

    public final String title;
    public final String description;
    public final String poster;
    /**
     * Set to false when the element is absent from the input.
     */
    public final boolean isPersistentPoster;
    /**
     * Never null after mask construction, because an absent element yields EmptyList.INSTANCE.
     */
    public final List<SubtitleTrack> subtitleTracks;
    public final ThumbnailTrack thumbnailTrack;
    public final DrmConfig drm;
    /**
     * Not null after mask construction, because an absent element yields a newly built default
     * VrConfig.
     */
    public final VrConfig vr;
    public final List<String> videoCodecPriority;
    public final List<String> audioCodecPriority;
    public final Map<String, String> metadata;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SourceConfigSurrogate> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * Stateless singleton. Its switch cases, encode calls, childSerializers slots and the
     * constructor's mask bits all use the element indices fixed by the addElement order below, so
     * these must be changed together.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name differs from this class's Java package; 16 must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.SourceConfigSurrogate", serializer, 16);
            // Passing true marks an element as optional. Only title and thumbnailTrack pass false;
            // they are bits 5 and 10, which together form the 1056 mask the constructor requires.
            pluginGeneratedSerialDescriptor.addElement("dash", true);
            pluginGeneratedSerialDescriptor.addElement("hls", true);
            pluginGeneratedSerialDescriptor.addElement("smooth", true);
            pluginGeneratedSerialDescriptor.addElement("progressive", true);
            pluginGeneratedSerialDescriptor.addElement("options", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("poster", true);
            pluginGeneratedSerialDescriptor.addElement("isPersistentPoster", true);
            pluginGeneratedSerialDescriptor.addElement("subtitleTracks", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnailTrack", false);
            pluginGeneratedSerialDescriptor.addElement("drm", true);
            pluginGeneratedSerialDescriptor.addElement("vr", true);
            pluginGeneratedSerialDescriptor.addElement("videoCodecPriority", true);
            pluginGeneratedSerialDescriptor.addElement("audioCodecPriority", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            ql2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = SourceConfigSurrogate.fieldSerializers;
            compositeDecoder.decodeSequentially();
            List subtitleTracks = null;
            VrConfig vrConfig = null;
            DrmConfig drmConfig = null;
            ThumbnailTrack thumbnailTrack = null;
            List videoCodecPriority = null;
            List audioCodecPriority = null;
            Map metadata = null;
            SourceOptionsSurrogate sourceOptionsSurrogate = null;
            String title = null;
            String description = null;
            String poster = null;
            String dash = null;
            String hls = null;
            String smooth = null;
            String progressive = null;
            // Bit n is set when element n is read; for example, title, thumbnailTrack and drm give
            // 32 | 1024 | 2048 = 3104.
            int seenMask = 0;
            boolean isPersistentPoster = false;
            boolean decoding = true;
            while (decoding) {
                // The index selects the case, so elements may come in any order; -1 ends the loop.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        dash = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, dash);
                        seenMask |= 1;
                        break;
                    case 1:
                        hls = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, hls);
                        seenMask |= 2;
                        break;
                    case 2:
                        smooth = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, smooth);
                        seenMask |= 4;
                        break;
                    case 3:
                        progressive = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, progressive);
                        seenMask |= 8;
                        break;
                    case 4:
                        // options is decoded as a non-null value through
                        // SourceOptionsContainerSerializer, and the result goes to the superclass
                        // constructor together with elements 0 to 3.
                        sourceOptionsSurrogate = (SourceOptionsSurrogate) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, SourceOptionsSurrogate.SourceOptionsContainerSerializer.INSTANCE, sourceOptionsSurrogate);
                        seenMask |= 16;
                        break;
                    case 5:
                        title = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, title);
                        seenMask |= 32;
                        break;
                    case 6:
                        description = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, description);
                        seenMask |= 64;
                        break;
                    case 7:
                        poster = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, poster);
                        seenMask |= 128;
                        break;
                    case 8:
                        isPersistentPoster = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        // The cast is needed because fieldSerializers is typed
                        // KSerializer<Object>; slot 9 decodes a list of SubtitleTrack through a
                        // contextual element serializer. A repeated element replaces the earlier
                        // value.
                        subtitleTracks = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], subtitleTracks);
                        seenMask |= 512;
                        break;
                    case 10:
                        // thumbnailTrack is required but nullable: its bit must be set, yet the
                        // decoded value may be null.
                        thumbnailTrack = (ThumbnailTrack) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], thumbnailTrack);
                        seenMask |= 1024;
                        break;
                    case 11:
                        drmConfig = (DrmConfig) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, DrmConfigSerializer.INSTANCE, drmConfig);
                        seenMask |= 2048;
                        break;
                    case 12:
                        // vr and the two codec lists use the non-nullable decode, while
                        // thumbnailTrack, drm, metadata and the strings are read as nullable.
                        vrConfig = (VrConfig) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], vrConfig);
                        seenMask |= 4096;
                        break;
                    case 13:
                        videoCodecPriority = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], videoCodecPriority);
                        seenMask |= 8192;
                        break;
                    case 14:
                        audioCodecPriority = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], audioCodecPriority);
                        seenMask |= 16384;
                        break;
                    case 15:
                        metadata = (Map) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], metadata);
                        seenMask |= 32768;
                        break;
                    default:
                        // Indices above 15 are not part of this sixteen-element descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Presence checks and defaults are resolved in the constructor from seenMask, not
            // here.
            return new SourceConfigSurrogate(seenMask, dash, hls, smooth, progressive, sourceOptionsSurrogate, title, description, poster, isPersistentPoster, subtitleTracks, thumbnailTrack, drmConfig, vrConfig, videoCodecPriority, audioCodecPriority, metadata);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            SourceConfigSurrogate value = (SourceConfigSurrogate) o;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The value and descriptor go to SourceConfigSurrogate2.write first; this method
            // itself writes only indices 5 to 15.
            SourceConfigSurrogate2.write(value, gn.b_2.of(compositeEncoder), pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = SourceConfigSurrogate.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // title is required, so it is written every time, as a null value if unset.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, value.title);
            // Each optional element follows one pattern: it is written when
            // shouldEncodeElementDefault asks for defaults, or when the value differs from the
            // default the mask constructor would assign, which is null for description.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || value.description != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, value.description);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.poster != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, value.poster);
            }
            // The default is false, so only true is written unless the format requests defaults.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || value.isPersistentPoster) {
                compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 8, value.isPersistentPoster);
            }
            // The list is compared with EmptyList.INSTANCE, the value the mask constructor assigns
            // when the element is absent.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !ql2.a(value.subtitleTracks, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], value.subtitleTracks);
            }
            // thumbnailTrack is required and is always written, even when null.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], value.thumbnailTrack);
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || value.drm != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, DrmConfigSerializer.INSTANCE, value.drm);
            }
            // vr is written only when it differs from the default configuration
            if (!ql2.a(value.vr, new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null))) {
                // Unlike the other optional elements, shouldEncodeElementDefault is not consulted
                // here, so a default vr is left out even for formats that encode defaults.
                // Decoding then rebuilds the same default in the constructor.
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], value.vr);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || !ql2.a(value.videoCodecPriority, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], value.videoCodecPriority);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14) || !ql2.a(value.audioCodecPriority, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], value.audioCodecPriority);
            }
            // metadata's default is null, so an absent map is omitted unless the format requests
            // defaults.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15) || value.metadata != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], value.metadata);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = SourceConfigSurrogate.fieldSerializers;
            // Slots follow descriptor indices, with nullable wrappers exactly where deserialize
            // uses the nullable decode; slots 4, 8, 9, 12, 13 and 14 are non-nullable.
            KSerializer[] serializers = new KSerializer[16];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = SourceOptionsSurrogate.SourceOptionsContainerSerializer.INSTANCE;
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[8] = BooleanSerializer.INSTANCE;
            serializers[9] = kSerializerArr[9];
            serializers[10] = BuiltinSerializersKt.getNullable(kSerializerArr[10]);
            serializers[11] = BuiltinSerializersKt.getNullable(DrmConfigSerializer.INSTANCE);
            serializers[12] = kSerializerArr[12];
            serializers[13] = kSerializerArr[13];
            serializers[14] = kSerializerArr[14];
            serializers[15] = BuiltinSerializersKt.getNullable(kSerializerArr[15]);
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 9, 10 and 12 use ContextualSerializer with no fallback, so SubtitleTrack,
        // ThumbnailTrack and VrConfig serializers must be registered in the serializers module in
        // use. Slots 13 and 14 are string lists and slot 15 is a string-to-string map. Slots 0 to
        // 8 and 11 stay null because the Serializer names those serializers directly.
        fieldSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), new ContextualSerializer(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), null, new KSerializer[0]), null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VrConfig.class), null, new KSerializer[0]), new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    // seenMask holds one bit per element that was present in the decoded input
    public SourceConfigSurrogate(int seenMask, String dash, String hls, String smooth, String progressive, SourceOptionsSurrogate sourceOptionsSurrogate, String title, String description, String poster, boolean isPersistentPoster, List subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drmConfig, VrConfig vrConfig, List videoCodecPriority, List audioCodecPriority, Map metadata) {
        // The mask and elements 0 to 4 go to the superclass constructor, which runs before this
        // class's presence check.
        super(seenMask, dash, hls, smooth, progressive, sourceOptionsSurrogate);
        // 1056 is bit 5 (title, 32) plus bit 10 (thumbnailTrack, 1024). Input with title but no
        // thumbnailTrack gives 32 & 1056 = 32, not 1056, so the mask, 1056 and the descriptor are
        // passed to y.c_2.j.
        if (1056 != (seenMask & 1056)) {
            y.c_2.j(seenMask, 1056, Serializer.descriptor);
        }
        SourceType sourceType = SourceType.Progressive;
        // title and thumbnailTrack are required, so they are stored as given with no default
        // branch.
        this.title = title;
        // For each optional element, a clear bit means the element was absent and the field gets
        // its default; a set bit keeps the decoded value, which may itself be null.
        if ((seenMask & 64) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 128) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        this.isPersistentPoster = (seenMask & 256) == 0 ? false : isPersistentPoster;
        // Absent lists become EmptyList.INSTANCE, the same value serialize compares against when
        // deciding whether to omit them.
        this.subtitleTracks = (seenMask & 512) == 0 ? EmptyList.INSTANCE : subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        if ((seenMask & 2048) == 0) {
            this.drm = null;
        } else {
            this.drm = drmConfig;
        }
        // This default must stay equal to the VrConfig that serialize compares against; otherwise
        // a decoded default would be written back out.
        this.vr = (seenMask & 4096) == 0 ? new VrConfig(null, false, 0.0d, 0.0d, 0.0d, null, 63, null) : vrConfig;
        this.videoCodecPriority = (seenMask & 8192) == 0 ? EmptyList.INSTANCE : videoCodecPriority;
        this.audioCodecPriority = (seenMask & 16384) == 0 ? EmptyList.INSTANCE : audioCodecPriority;
        if ((seenMask & 32768) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }
    }

    /**
     * Builds the config directly from a url and SourceType. The superclass receives url, type,
     * poster, isPersistentPoster and options, while poster and isPersistentPoster are also kept in
     * this class's own fields. No presence mask or defaults apply, so every argument is stored as
     * given.
     */
    public SourceConfigSurrogate(String url, SourceType type, String title, String description, String poster, boolean isPersistentPoster, SourceOptions options, List<? extends SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drmConfig, VrConfig vr, List<String> videoCodecPriority, List<String> audioCodecPriority, Map<String, String> metadata) {
        super(url, type, poster, isPersistentPoster, options);
        ql2.f(url, "url");
        ql2.f(type, "type");
        ql2.f(subtitleTracks, "subtitleTracks");
        ql2.f(vr, "vr");
        ql2.f(videoCodecPriority, "videoCodecPriority");
        ql2.f(audioCodecPriority, "audioCodecPriority");
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.isPersistentPoster = isPersistentPoster;
        // Unchecked cast from List<? extends SubtitleTrack> to List<SubtitleTrack>; the list
        // reference passed in is stored as is.
        this.subtitleTracks = (List<SubtitleTrack>) subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drm = drmConfig;
        this.vr = vr;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.metadata = metadata;
    }
}
