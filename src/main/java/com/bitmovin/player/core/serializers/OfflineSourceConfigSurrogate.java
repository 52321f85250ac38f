/*
 * Holds an offline source configuration in a serializable form, with a generated serializer for
 * its twenty elements. Elements 0–4 (dash, hls, smooth, progressive, options) belong to the
 * SourceConfigSurrogate2 superclass, and this class owns elements 5–19. On decode, each element is
 * read into a local and its bit is set in a seen mask. The mask-taking constructor then checks the
 * four required elements and fills defaults for absent optional ones. On encode, optional elements
 * equal to those defaults are skipped unless the encoder asks for defaults. The cacheDir and
 * stateFile File objects are never encoded. Only their absolute paths travel, so decoded instances
 * have null Files.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import checks.Checks;
import kotlinx.serialization.internal.PluginExceptionsKt;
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
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OfflineSourceConfigSurrogate extends SourceConfigSurrogate2 {
    /**
     * Set only by the live-object constructor. The decoding constructor leaves it null, and only
     * cacheDirPath is encoded.
     */
    public final File cacheDir;
    /**
     * Element 18 ("cache_dir"). It is optional and defaults to null when absent.
     */
    public final String cacheDirPath;

    /**
     * Element 11. It is optional, defaults to null, and is encoded with DrmConfigSerializer.
     */
    public final DrmConfig drm;

    /**
     * Element 16 ("drm_key"). It is required, so it is always written, but its value may be null.
     */
    public final byte[] drmKey;

    public final String poster;

    /**
     * Element 17 ("restrict_to_offline"). It is required and always written.
     */
    public final boolean restrictToOffline;

    /**
     * Like cacheDir, this is never encoded. Only stateFilePath (element 19) survives a round trip.
     */
    public final File stateFile;

    public final String stateFilePath;

    public final ThumbnailTrack thumbnailTrack;

    public static final OfflineSourceConfigSurrogateCompanion Companion = new OfflineSourceConfigSurrogateCompanion(null);

    /**
     * Indexed by element index. Slots 9, 10, 12, 13, 14 and 15 hold the serializers for
     * SubtitleTrack lists, ThumbnailTrack, VrConfig, the two String lists and the String-to-String
     * map. Every other slot is null because those elements use serializers named directly in the
     * code. The contextual serializers resolve their real serializer at run time from the format's
     * serializers module, so the module must register SubtitleTrack, ThumbnailTrack and VrConfig.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, new ArrayListSerializer<>(new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), null, new KSerializer[0])), new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(ThumbnailTrack.class), null, new KSerializer[0]), null, new ContextualSerializer<>(Reflection.getOrCreateKotlinClass(VrConfig.class), null, new KSerializer[0]), new ArrayListSerializer<>(StringSerializer.INSTANCE), new ArrayListSerializer<>(StringSerializer.INSTANCE), new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null, null, null};

    public final String description;

    public final String title;

    /**
     * Element 8. It defaults to false when absent and is written only when true, unless defaults
     * are forced.
     */
    public final boolean isPersistentPoster;

    /**
     * Element 9. It defaults to EmptyList.INSTANCE when absent.
     */
    public final List<SubtitleTrack> subtitleTracks;

    /**
     * Element 12. It defaults to a freshly built VrConfig with the same arguments that serialize
     * compares against.
     */
    public final VrConfig vr;

    public final List<String> videoCodecPriority;

    public final List<String> audioCodecPriority;

    /**
     * Element 15. It is optional, nullable and defaults to null.
     */
    public final Map<String, String> metadata;

    public static final class OfflineSourceConfigSurrogateSerializer implements GeneratedSerializer {

        public static final OfflineSourceConfigSurrogateSerializer INSTANCE = new OfflineSourceConfigSurrogateSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The boolean passed to addElement is the optional flag. Only title, thumbnailTrack,
            // drm_key and restrict_to_offline are false, and these four make up the required mask
            // in the decoding constructor. The order of addElement calls fixes the indices 0–19
            // that deserialize, serialize and the serializers array all rely on, so reordering
            // them breaks all three.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate", INSTANCE, 20);
            serialDescriptor.addElement("dash", true);
            serialDescriptor.addElement("hls", true);
            serialDescriptor.addElement("smooth", true);
            serialDescriptor.addElement("progressive", true);
            serialDescriptor.addElement("options", true);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("poster", true);
            serialDescriptor.addElement("isPersistentPoster", true);
            serialDescriptor.addElement("subtitleTracks", true);
            serialDescriptor.addElement("thumbnailTrack", false);
            serialDescriptor.addElement("drm", true);
            serialDescriptor.addElement("vr", true);
            serialDescriptor.addElement("videoCodecPriority", true);
            serialDescriptor.addElement("audioCodecPriority", true);
            serialDescriptor.addElement("metadata", true);
            serialDescriptor.addElement("drm_key", false);
            serialDescriptor.addElement("restrict_to_offline", false);
            serialDescriptor.addElement("cache_dir", true);
            serialDescriptor.addElement("state_file", true);
            descriptor = serialDescriptor;
        }

        private OfflineSourceConfigSurrogateSerializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] fieldSerializers = OfflineSourceConfigSurrogate.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns one serializer per element, in descriptor order. Nullable wrappers mark the
            // elements that may be null. Options (4), subtitleTracks (9), vr (12) and both codec
            // lists (13, 14) are not nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), SourceOptionsSurrogate.SourceOptionsContainerSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, fieldSerializers[9], BuiltinSerializersKt.getNullable(fieldSerializers[10]), BuiltinSerializersKt.getNullable(DrmConfigSerializer.INSTANCE), fieldSerializers[12], fieldSerializers[13], fieldSerializers[14], BuiltinSerializersKt.getNullable(fieldSerializers[15]), BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Checks.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] fieldSerializers = OfflineSourceConfigSurrogate.serializers;
            // The result is ignored. The index loop handles elements in any order and also
            // tolerates absent optional ones.
            composite.decodeSequentially();
            boolean reading = true;
            // Bit i is set once element i is decoded. For example, title at index 5 sets 1 << 5 =
            // 32. This mask is how the constructor tells "absent" apart from "present but null or
            // false".
            int seen = 0;
            // These primitive defaults are placeholders. The constructor ignores them unless the
            // matching bit (256 or 131072) is set.
            boolean isPersistentPoster = false;
            boolean restrictToOffline = false;
            String dash = null;
            String hls = null;
            String smooth = null;
            String progressive = null;
            SourceOptionsSurrogate options = null;
            String title = null;
            String description = null;
            String poster = null;
            List subtitleTracks = null;
            ThumbnailTrack thumbnailTrack = null;
            DrmConfig drm = null;
            VrConfig vr = null;
            List videoCodecPriority = null;
            List audioCodecPriority = null;
            Map metadata = null;
            byte[] drmKey = null;
            String cacheDirPath = null;
            String stateFilePath = null;
            while (reading) {
                int index = composite.decodeElementIndex(desc);
                int bit;
                switch (index) {
                    // DECODE_DONE means no more elements in this structure.
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        continue;
                    case 0:
                        // The current local is passed as the previous value. A repeated element is
                        // decoded again and the new result replaces the old one.
                        dash = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, dash);
                        bit = 1;
                        break;
                    case 1:
                        hls = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, hls);
                        bit = 2;
                        break;
                    case 2:
                        smooth = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, smooth);
                        bit = 4;
                        break;
                    case 3:
                        progressive = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, progressive);
                        bit = 8;
                        break;
                    case 4:
                        options = (SourceOptionsSurrogate) composite.decodeSerializableElement(desc, 4, SourceOptionsSurrogate.SourceOptionsContainerSerializer.INSTANCE, options);
                        bit = 16;
                        break;
                    case 5:
                        title = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, title);
                        bit = 32;
                        break;
                    case 6:
                        description = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, description);
                        bit = 64;
                        break;
                    case 7:
                        poster = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, poster);
                        bit = 128;
                        break;
                    case 8:
                        isPersistentPoster = composite.decodeBooleanElement(desc, 8);
                        bit = 256;
                        break;
                    case 9:
                        subtitleTracks = (List) composite.decodeSerializableElement(desc, 9, fieldSerializers[9], subtitleTracks);
                        bit = 512;
                        break;
                    case 10:
                        thumbnailTrack = (ThumbnailTrack) composite.decodeNullableSerializableElement(desc, 10, fieldSerializers[10], thumbnailTrack);
                        bit = 1024;
                        break;
                    case 11:
                        drm = (DrmConfig) composite.decodeNullableSerializableElement(desc, 11, DrmConfigSerializer.INSTANCE, drm);
                        bit = 2048;
                        break;
                    case 12:
                        vr = (VrConfig) composite.decodeSerializableElement(desc, 12, fieldSerializers[12], vr);
                        bit = 4096;
                        break;
                    case 13:
                        videoCodecPriority = (List) composite.decodeSerializableElement(desc, 13, fieldSerializers[13], videoCodecPriority);
                        bit = 8192;
                        break;
                    case 14:
                        audioCodecPriority = (List) composite.decodeSerializableElement(desc, 14, fieldSerializers[14], audioCodecPriority);
                        bit = 16384;
                        break;
                    case 15:
                        metadata = (Map) composite.decodeNullableSerializableElement(desc, 15, fieldSerializers[15], metadata);
                        bit = 32768;
                        break;
                    case 16:
                        drmKey = composite.decodeNullableSerializableElement(desc, 16, ByteArraySerializer.INSTANCE, drmKey);
                        bit = 65536;
                        break;
                    case 17:
                        restrictToOffline = composite.decodeBooleanElement(desc, 17);
                        bit = 131072;
                        break;
                    case 18:
                        cacheDirPath = composite.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, cacheDirPath);
                        bit = 262144;
                        break;
                    case 19:
                        stateFilePath = composite.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, stateFilePath);
                        bit = 524288;
                        break;
                    // Any index outside 0–19 means the input holds an element this descriptor does
                    // not know.
                    default:
                        throw new UnknownFieldException(index);
                }
                // This runs only for decoded elements, because the DECODE_DONE branch uses
                // continue and skips it.
                seen |= bit;
            }
            composite.endStructure(desc);
            // Required-field checks and default filling happen inside this constructor, not in the
            // loop.
            return new OfflineSourceConfigSurrogate(seen, dash, hls, smooth, progressive, options, title, description, poster, isPersistentPoster, subtitleTracks, thumbnailTrack, drm, vr, videoCodecPriority, audioCodecPriority, metadata, drmKey, restrictToOffline, cacheDirPath, stateFilePath);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            OfflineSourceConfigSurrogate value = (OfflineSourceConfigSurrogate) o;
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // The inherited elements are written through the superclass helper with the same
            // descriptor, so this method continues from index 5.
            SourceConfigSurrogate2.write(value, gn.b_2.of(composite), desc);
            KSerializer<Object>[] fieldSerializers = OfflineSourceConfigSurrogate.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Title is a required element, so it is written unconditionally, even when null.
            composite.encodeNullableSerializableElement(desc, 5, stringSerializer, value.title);
            // shouldEncodeElementDefault forces default values to be encoded; otherwise an element
            // is skipped when it equals the default the decoding constructor would fill in.
            if (composite.shouldEncodeElementDefault(desc, 6) || value.description != null) {
                composite.encodeNullableSerializableElement(desc, 6, stringSerializer, value.description);
            }
            if (composite.shouldEncodeElementDefault(desc, 7) || value.poster != null) {
                composite.encodeNullableSerializableElement(desc, 7, stringSerializer, value.poster);
            }
            if (composite.shouldEncodeElementDefault(desc, 8) || value.isPersistentPoster) {
                composite.encodeBooleanElement(desc, 8, value.isPersistentPoster);
            }
            // An empty subtitle list is skipped when it equals EmptyList.INSTANCE, the value the
            // decoding constructor substitutes when element 9 is absent.
            if (composite.shouldEncodeElementDefault(desc, 9) || !Checks.areEqual(value.subtitleTracks, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 9, fieldSerializers[9], value.subtitleTracks);
            }
            // ThumbnailTrack is required, so it is always written, even as null.
            composite.encodeNullableSerializableElement(desc, 10, fieldSerializers[10], value.thumbnailTrack);
            if (composite.shouldEncodeElementDefault(desc, 11) || value.drm != null) {
                composite.encodeNullableSerializableElement(desc, 11, DrmConfigSerializer.INSTANCE, value.drm);
            }
            // No shouldEncodeElementDefault check here: a vr equal to the default config is always
            // omitted. The decoding constructor recreates that same default when the element is
            // absent.
            if (!Checks.areEqual(value.vr, new VrConfig(null, false, 0.0, 0.0, 0.0, null, 63, null))) {
                composite.encodeSerializableElement(desc, 12, fieldSerializers[12], value.vr);
            }
            if (composite.shouldEncodeElementDefault(desc, 13) || !Checks.areEqual(value.videoCodecPriority, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 13, fieldSerializers[13], value.videoCodecPriority);
            }
            if (composite.shouldEncodeElementDefault(desc, 14) || !Checks.areEqual(value.audioCodecPriority, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 14, fieldSerializers[14], value.audioCodecPriority);
            }
            if (composite.shouldEncodeElementDefault(desc, 15) || value.metadata != null) {
                composite.encodeNullableSerializableElement(desc, 15, fieldSerializers[15], value.metadata);
            }
            // Drm_key and restrict_to_offline are required, so both are written without a default
            // check.
            composite.encodeNullableSerializableElement(desc, 16, ByteArraySerializer.INSTANCE, value.drmKey);
            composite.encodeBooleanElement(desc, 17, value.restrictToOffline);
            // cacheDirPath and stateFilePath are skipped only when null, the default the decoding
            // constructor fills in, so a non-null path is always written.
            if (composite.shouldEncodeElementDefault(desc, 18) || value.cacheDirPath != null) {
                composite.encodeNullableSerializableElement(desc, 18, stringSerializer, value.cacheDirPath);
            }
            if (composite.shouldEncodeElementDefault(desc, 19) || value.stateFilePath != null) {
                composite.encodeNullableSerializableElement(desc, 19, stringSerializer, value.stateFilePath);
            }
            composite.endStructure(desc);
        }
    }

    public static final class OfflineSourceConfigSurrogateCompanion {
        private OfflineSourceConfigSurrogateCompanion() {
        }

        public OfflineSourceConfigSurrogateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, which is also the serializer the decoding path rebuilds
         * instances with.
         */
        public final KSerializer<OfflineSourceConfigSurrogate> serializer() {
            return OfflineSourceConfigSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * This constructor is used by deserialize. For each optional element, the seen bit decides
     * between the decoded argument and the default, so the argument is discarded when its bit is
     * clear.
     */
    public OfflineSourceConfigSurrogate(int seen, String dash, String hls, String smooth, String progressive, SourceOptionsSurrogate options, String title, String description, String poster, boolean isPersistentPoster, List subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drm, VrConfig vr, List videoCodecPriority, List audioCodecPriority, Map metadata, byte[] drmKey, boolean restrictToOffline, String cacheDirPath, String stateFilePath) {
        super(seen, dash, hls, smooth, progressive, options);
        // required elements: title, thumbnailTrack, drm_key, restrict_to_offline
        if (197664 != (seen & 197664)) {
            Objects.requireNonNull(OfflineSourceConfigSurrogateSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seen, 197664, OfflineSourceConfigSurrogateSerializer.descriptor);
            // This throw null is reached only if the call above returns. It marks the path as
            // ending.
            throw null;
        }
        this.title = title;
        // If bit 64 is clear, description is null even when a non-null argument was passed.
        this.description = (seen & 64) == 0 ? null : description;
        this.poster = (seen & 128) == 0 ? null : poster;
        this.isPersistentPoster = (seen & 256) == 0 ? false : isPersistentPoster;
        this.subtitleTracks = (seen & 512) == 0 ? EmptyList.INSTANCE : subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        if ((seen & 2048) == 0) {
            this.drm = null;
        } else {
            this.drm = drm;
        }
        // When vr is absent, a new default VrConfig is built. serialize skips exactly this
        // default, so the two constructions must stay identical.
        this.vr = (seen & 4096) == 0 ? new VrConfig(null, false, 0.0, 0.0, 0.0, null, 63, null) : vr;
        this.videoCodecPriority = (seen & 8192) == 0 ? EmptyList.INSTANCE : videoCodecPriority;
        this.audioCodecPriority = (seen & 16384) == 0 ? EmptyList.INSTANCE : audioCodecPriority;
        this.metadata = (32768 & seen) == 0 ? null : metadata;
        this.drmKey = drmKey;
        // Decoded instances have no File objects, only the paths restored below.
        this.cacheDir = null;
        this.stateFile = null;
        this.restrictToOffline = restrictToOffline;
        if ((262144 & seen) == 0) {
            this.cacheDirPath = null;
        } else {
            this.cacheDirPath = cacheDirPath;
        }
        if ((seen & 524288) == 0) {
            this.stateFilePath = null;
        } else {
            this.stateFilePath = stateFilePath;
        }
    }

    /**
     * Construction from live objects. The paths are derived from the Files, and serialize writes
     * them whenever they are non-null.
     */
    public OfflineSourceConfigSurrogate(String url, SourceType type, String title, String description, String poster, boolean isPersistentPoster, SourceOptions options, List<? extends SubtitleTrack> subtitleTracks, ThumbnailTrack thumbnailTrack, DrmConfig drm, VrConfig vr, List<String> videoCodecPriority, List<String> audioCodecPriority, Map<String, String> metadata, byte[] drmKey, File cacheDir, File stateFile, boolean restrictToOffline) {
        // The URL, type, poster, isPersistentPoster and options go to the superclass, which
        // derives the inherited elements from them. The title and the other fields are assigned
        // here.
        super(url, type, poster, isPersistentPoster, options);
        Checks.checkNotNullParameter(url, "url");
        Checks.checkNotNullParameter(type, "type");
        Checks.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        Checks.checkNotNullParameter(vr, "vr");
        Checks.checkNotNullParameter(videoCodecPriority, "videoCodecPriority");
        Checks.checkNotNullParameter(audioCodecPriority, "audioCodecPriority");
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.isPersistentPoster = isPersistentPoster;
        this.subtitleTracks = (List<SubtitleTrack>) subtitleTracks;
        this.thumbnailTrack = thumbnailTrack;
        this.drm = drm;
        this.vr = vr;
        this.videoCodecPriority = videoCodecPriority;
        this.audioCodecPriority = audioCodecPriority;
        this.metadata = metadata;
        this.drmKey = drmKey;
        this.cacheDir = cacheDir;
        this.stateFile = stateFile;
        this.restrictToOffline = restrictToOffline;
        // Storing the absolute path means a relative File is resolved against the process's
        // working directory at construction time. A null File gives a null path, which serialize
        // then omits.
        this.cacheDirPath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
        this.stateFilePath = stateFile != null ? stateFile.getAbsolutePath() : null;
    }
}
