/*
 * Converts PlaybackConfig to and from a structure of eleven elements, each of which has a default
 * in deserialize. Decoding walks the element indices and sets bit n of fieldCount for index n.
 * After the loop it replaces each unseen element with its default and calls the PlaybackConfig
 * constructor. Encoding compares each field with the same defaults and writes it only when it
 * differs or when the format asks for defaults. The defaults therefore appear in both methods and
 * must stay equal, and the element order in the static block fixes the indices both methods use.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.media.MediaFilter;

import java.util.List;

import kotlinx.serialization.internal.EnumsKt;

import collections.CollectionIndex;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import i.TouchEventNames;

public final class PlaybackConfigSerializer implements KSerializer {
    public static final PlaybackConfigSerializer INSTANCE = new PlaybackConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = TouchEventNames.createEntry(
                "com.bitmovin.player.api.PlaybackConfig", null, 11, "autoplay", true);
        serialDescriptor.addElement("muted", true);
        serialDescriptor.addElement("timeShift", true);
        serialDescriptor.addElement("videoCodecPriority", true);
        serialDescriptor.addElement("audioCodecPriority", true);
        serialDescriptor.addElement("tunneledPlaybackEnabled", true);
        serialDescriptor.addElement("seekMode", true);
        serialDescriptor.addElement("audioFilter", true);
        serialDescriptor.addElement("videoFilter", true);
        serialDescriptor.addElement("handleAudioFocus", true);
        serialDescriptor.addElement("handleAudioBecomingNoisy", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PlaybackConfigSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // These locals start at placeholder values and are used only if their bit in fieldCount
        // gets set; otherwise the defaults after the loop replace them.
        List audioCodecPriority = null;
        int doNext = 1;
        SeekMode seekMode = null;
        MediaFilter videoFilter = null;
        int fieldCount = 0;
        List videoCodecPriority = null;
        MediaFilter audioFilter = null;
        boolean tunneledPlaybackEnabled = false;
        boolean handleAudioBecomingNoisy = false;
        boolean timeShift = false;
        boolean muted = false;
        boolean autoplay = false;
        boolean handleAudioFocus = false;
        // Each pass reads one element index. -1 ends the loop, 0 to 10 decode into the matching
        // local and set bit 1 << index, and anything else throws UnknownFieldException; break and
        // continue both lead back to the loop test.
        while (doNext != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    doNext = 0;
                    continue;
                case 0:
                    autoplay = composite.decodeBooleanElement(descriptor, 0);
                    fieldCount |= 1;
                    continue;
                case 1:
                    muted = composite.decodeBooleanElement(descriptor, 1);
                    fieldCount |= 2;
                    continue;
                case 2:
                    timeShift = composite.decodeBooleanElement(descriptor, 2);
                    fieldCount |= 4;
                    continue;
                case 3:
                    // Codec lists are decoded as an ArrayList of strings, with the current value
                    // passed as the previous value.
                    videoCodecPriority = composite.decodeSerializableElement(descriptor, 3,
                            new ArrayListSerializer<>(StringSerializer.INSTANCE), videoCodecPriority);
                    fieldCount |= 8;
                    continue;
                case 4:
                    audioCodecPriority = composite.decodeSerializableElement(descriptor, 4,
                            new ArrayListSerializer<>(StringSerializer.INSTANCE), audioCodecPriority);
                    fieldCount |= 0x10;
                    continue;
                case 5:
                    tunneledPlaybackEnabled = composite.decodeBooleanElement(descriptor, 5);
                    fieldCount |= 0x20;
                    break;
                case 6:
                    // Enum elements are decoded through a simple enum serializer built from the
                    // enum's serial name and all its constants; a new one is created each time the
                    // case matches.
                    seekMode = composite.decodeSerializableElement(descriptor, 6,
                            EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), seekMode);
                    fieldCount |= 0x40;
                    break;
                case 7:
                    audioFilter = composite.decodeSerializableElement(descriptor, 7,
                            EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                            audioFilter);
                    fieldCount |= 0x80;
                    continue;
                case 8:
                    videoFilter = composite.decodeSerializableElement(descriptor, 8,
                            EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                            videoFilter);
                    fieldCount |= 0x100;
                    continue;
                case 9:
                    handleAudioFocus = composite.decodeBooleanElement(descriptor, 9);
                    fieldCount |= 0x200;
                    continue;
                case 10:
                    handleAudioBecomingNoisy = composite.decodeBooleanElement(descriptor, 10);
                    fieldCount |= 0x400;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        if ((fieldCount & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(fieldCount, 0, descriptor);
            throw null;
        }
        // every element is optional; absent ones take their default value
        boolean resolvedAutoplay = (fieldCount & 1) == 0 ? false : autoplay;
        boolean resolvedMuted = (fieldCount & 2) == 0 ? false : muted;
        // timeShift is the only boolean whose default is true. Example: with no timeShift element,
        // the mask lacks 0x4 and the result is true, while every other absent boolean becomes
        // false.
        boolean resolvedTimeShift = (fieldCount & 4) == 0 ? true : timeShift;
        // Absent codec lists fall back to fixed priority lists, starting with av1 for video and
        // ec-3 for audio. An explicit empty list is kept as empty, because only the mask bit
        // decides.
        List resolvedVideoCodecPriority = (fieldCount & 8) == 0
                ? CollectionIndex.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}) : videoCodecPriority;
        List resolvedAudioCodecPriority = (fieldCount & 0x10) == 0
                ? CollectionIndex.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"})
                : audioCodecPriority;
        boolean resolvedTunneledPlaybackEnabled = (fieldCount & 0x20) == 0 ? false : tunneledPlaybackEnabled;
        SeekMode resolvedSeekMode = (fieldCount & 0x40) == 0 ? SeekMode.Exact : seekMode;
        MediaFilter resolvedAudioFilter = (fieldCount & 0x80) == 0 ? MediaFilter.Loose : audioFilter;
        MediaFilter resolvedVideoFilter = (fieldCount & 0x100) == 0 ? MediaFilter.Loose : videoFilter;
        boolean resolvedHandleAudioFocus = (fieldCount & 0x200) == 0 ? false : handleAudioFocus;
        boolean resolvedHandleAudioBecomingNoisy = (fieldCount & 0x400) == 0 ? false : handleAudioBecomingNoisy;
        // Arguments go in constructor order; the eighth is passed as null and has no element in
        // the descriptor.
        return new PlaybackConfig(resolvedAutoplay, resolvedMuted, resolvedTimeShift, resolvedVideoCodecPriority,
                resolvedAudioCodecPriority, resolvedTunneledPlaybackEnabled, resolvedSeekMode, null,
                resolvedAudioFilter, resolvedVideoFilter, resolvedHandleAudioFocus, resolvedHandleAudioBecomingNoisy);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        PlaybackConfig config = (PlaybackConfig) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        PluginGeneratedSerialDescriptor descriptor = PlaybackConfigSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        boolean shouldEncodeDefault = composite.shouldEncodeElementDefault(descriptor, 0);
        int skip = 0;
        // an element is written only when defaults are encoded or its value differs from the default
        if ((shouldEncodeDefault || config.autoplay ? 1 : 0) != 0) {
            composite.encodeBooleanElement(descriptor, 0, config.autoplay);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 1) || config.muted ? 1 : 0) != 0) {
            composite.encodeBooleanElement(descriptor, 1, config.muted);
        }
        // timeShift is written when it is false, mirroring its true default on the decode side.
        if ((composite.shouldEncodeElementDefault(descriptor, 2) || !config.timeShift ? 1 : 0) != 0) {
            composite.encodeBooleanElement(descriptor, 2, config.timeShift);
        }
        // Lists are compared with Intrinsics.areEqual against a newly built default list. An equal
        // list in the same order is skipped, while the same codecs in a different order are
        // written.
        if ((composite.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(config.videoCodecPriority,
                CollectionIndex.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"})) ? 1 : 0) != 0) {
            composite.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(StringSerializer.INSTANCE),
                    config.videoCodecPriority);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(config.audioCodecPriority,
                CollectionIndex.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"})) ? 1
                : 0) != 0) {
            composite.encodeSerializableElement(descriptor, 4, new ArrayListSerializer<>(StringSerializer.INSTANCE),
                    config.audioCodecPriority);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 5) || config.tunneledPlaybackEnabled ? 1 : 0) != 0) {
            composite.encodeBooleanElement(descriptor, 5, config.tunneledPlaybackEnabled);
        }
        // Enum fields are compared by identity against their defaults: Exact for seekMode and
        // Loose for both filters.
        if ((composite.shouldEncodeElementDefault(descriptor, 6) || config.seekMode != SeekMode.Exact ? 1 : 0) != 0) {
            composite.encodeSerializableElement(descriptor, 6,
                    EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()), config.seekMode);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 7) || config.audioFilter != MediaFilter.Loose ? 1 : 0)
                != 0) {
            composite.encodeSerializableElement(descriptor, 7,
                    EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                    config.audioFilter);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 8) || config.videoFilter != MediaFilter.Loose ? 1 : 0)
                != 0) {
            composite.encodeSerializableElement(descriptor, 8,
                    EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                    config.videoFilter);
        }
        if ((composite.shouldEncodeElementDefault(descriptor, 9) || config.handleAudioFocus ? 1 : 0) != 0) {
            composite.encodeBooleanElement(descriptor, 9, config.handleAudioFocus);
        }
        // skip is still 0 here, so, as in the other branches, the element is written only when the
        // condition holds.
        if ((composite.shouldEncodeElementDefault(descriptor, 10) || config.handleAudioBecomingNoisy ? 1 : skip) != 0) {
            composite.encodeBooleanElement(descriptor, 10, config.handleAudioBecomingNoisy);
        }
        // With every field at its default and no default encoding, the output is an empty
        // structure that decodes back to the same defaults.
        composite.endStructure(descriptor);
    }

    private PlaybackConfigSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
