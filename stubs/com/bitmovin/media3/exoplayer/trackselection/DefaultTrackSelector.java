// Stand-in for the media engine's default track selector (DefaultTrackSelector): per renderer it
// takes an override (one with no tracks: the handled tracks of its group), or the first group it
// handles (all handled tracks for audio and video, a default-flagged group for text), and lets its
// factory make the selections.
package com.bitmovin.media3.exoplayer.trackselection;

import android.content.Context;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.TrackSelectionOverride;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.RendererConfiguration;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;

import collections.Key;

import df.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultTrackSelector extends MappingTrackSelector {
    /** Orders format values, unset values first. */
    public static final Key<Integer> k = new Key<>((first, second) -> first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second));
    /** Lock for the parameters. */
    public final Object d = new Object();
    private final ExoTrackSelection.Factory trackSelectionFactory;
    /** True on a television device. */
    public final boolean g;
    /** Parameters. */
    public Parameters h;
    /** Spatializer, when the device has one. */
    @Nullable
    public c_2 i;
    /** Audio attributes. */
    public AudioAttributes j = AudioAttributes.v0;

    public DefaultTrackSelector(Parameters parameters, ExoTrackSelection.Factory trackSelectionFactory, @Nullable Context context) {
        this.h = parameters;
        this.trackSelectionFactory = trackSelectionFactory;
        // Always false, and the context is ignored; Media3 detects a television device from the
        // context here.
        this.g = false;
    }

    /** True for an event message format that belongs to none of the given tracks. */
    public boolean A(Format format, @Nullable String selectedAudioLanguage, @Nullable String rendererMimeType) {
        return false;
    }

    /** Preferred audio languages for a source. */
    public List<String> t(@Nullable String sourceId) {
        return Collections.emptyList();
    }

    /** Preferred text languages for a source. */
    public List<String> p(@Nullable String sourceId) {
        return Collections.emptyList();
    }

    /** A renderer took a new format. */
    public void x(String rendererId, Format format) {
    }

    /** Parameters for a period. */
    public Parameters s(MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, MappedTrackInfo mappedTrackInfo) {
        return h;
    }

    /** Builder from the current parameters. */
    public Parameters.Builder n() {
        synchronized (d) {
            return new Parameters.Builder(h);
        }
    }

    /** Sets the parameters and asks for a new selection when they changed. */
    public void z(Parameters parameters) {
        boolean changed;
        synchronized (d) {
            changed = !h.equals(parameters);
            h = parameters;
        }
        if (changed) {
            invalidate();
        }
    }

    public void setParameters(Parameters parameters) {
        z(parameters);
    }

    public Parameters getParameters() {
        synchronized (d) {
            return h;
        }
    }

    public void invalidateTrackSelection() {
        invalidate();
    }

    public void reselectTracks() {
        invalidate();
    }

    @Override
    public Pair<RendererConfiguration[], ExoTrackSelection[]> k(MappedTrackInfo mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupports, MediaSource.MediaPeriodId mediaPeriodId, Timeline timeline, Boolean isAudioVideoSeparated) {
        // Media3 ranks tracks by language, role, size and bitrate and may build adaptive
        // selections; this stub keeps the first usable group of each renderer type.
        Parameters parameters = s(mediaPeriodId, timeline, mappedTrackInfo);
        int rendererCount = mappedTrackInfo.a;
        ExoTrackSelection.Definition[] definitions = new ExoTrackSelection.Definition[rendererCount];
        boolean[] typeSelected = new boolean[8];
        for (int r = 0; r < rendererCount; r++) {
            int trackType = mappedTrackInfo.b[r];
            if (parameters.rendererDisabledFlags.get(r) || parameters.disabledTrackTypes.contains(trackType)) {
                continue;
            }
            TrackGroupArray groups = mappedTrackInfo.c[r];
            SelectionOverride selectionOverride = parameters.getSelectionOverride(r, groups);
            if (selectionOverride != null) {
                // The override's own type is dropped and 0 passed; Media3 passes the override's
                // type into the definition.
                definitions[r] = new ExoTrackSelection.Definition(groups.a(selectionOverride.f), selectionOverride.s, 0);
                continue;
            }
            ExoTrackSelection.Definition fromOverride = null;
            for (int g = 0; g < groups.f && fromOverride == null; g++) {
                TrackSelectionOverride override = parameters.overrides.get(groups.a(g));
                if (override != null) {
                    int[] tracks = new int[override.s.size()];
                    for (int i = 0; i < tracks.length; i++) {
                        tracks[i] = override.s.get(i);
                    }
                    // An override with no track indices selects the whole group, adaptively.
                    fromOverride = new ExoTrackSelection.Definition(groups.a(g), tracks.length == 0 ? handledTracks(groups.a(g), rendererFormatSupports[r][g], parameters) : tracks, 0);
                }
            }
            if (fromOverride != null) {
                definitions[r] = fromOverride;
                continue;
            }
            if (trackType >= 0 && trackType < typeSelected.length && typeSelected[trackType]) {
                continue;
            }
            for (int g = 0; g < groups.f; g++) {
                TrackGroup group = groups.a(g);
                int[] tracks = handledTracks(group, rendererFormatSupports[r][g], parameters);
                if (tracks.length == 0 || (trackType == 3 && (group.f0[0].f0 & 1) == 0) || A(group.f0[0], null, null)) {
                    continue;
                }
                definitions[r] = new ExoTrackSelection.Definition(group, trackType == 3 ? new int[]{tracks[0]} : tracks, 0);
                if (trackType >= 0 && trackType < typeSelected.length) {
                    typeSelected[trackType] = true;
                }
                break;
            }
        }
        ExoTrackSelection[] selections = trackSelectionFactory.a(definitions, b, mediaPeriodId, timeline);
        RendererConfiguration[] configurations = new RendererConfiguration[rendererCount];
        for (int r = 0; r < rendererCount; r++) {
            configurations[r] = selections[r] != null ? RendererConfiguration.b : null;
        }
        return Pair.create(configurations, selections);
    }

    private static int[] handledTracks(TrackGroup group, int[] support, Parameters parameters) {
        List<Integer> tracks = new ArrayList<>();
        for (int t = 0; t < group.f; t++) {
            Format format = group.f0[t];
            boolean withinBitrate = group.A != 2 || format.w0 == -1 || format.w0 <= parameters.f0;
            if ((support[t] & 7) == 4 && withinBitrate) {
                tracks.add(t);
            }
        }
        int[] result = new int[tracks.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = tracks.get(i);
        }
        return result;
    }

    /** Parameters of the default selector. */
    public static final class Parameters extends TrackSelectionParameters {
        public static final Parameters q2 = new Parameters(new Builder());

        /** Keep audio within the device's channel count. */
        public final boolean j2;
        /** Allow several adaptive selections. */
        public final boolean allowMultipleAdaptiveSelections;
        /** Disabled renderers. */
        public final SparseBooleanArray rendererDisabledFlags;
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;

        public Parameters(Builder builder) {
            super(builder);
            this.j2 = builder.J;
            this.allowMultipleAdaptiveSelections = builder.L;
            this.rendererDisabledFlags = builder.rendererDisabledFlags.clone();
            this.selectionOverrides = new SparseArray<>();
            for (int i = 0; i < builder.selectionOverrides.size(); i++) {
                selectionOverrides.put(builder.selectionOverrides.keyAt(i), new HashMap<>(builder.selectionOverrides.valueAt(i)));
            }
        }

        /** Defaults for a context. */
        public static Parameters c(Context context) {
            // The context is ignored and the shared defaults returned; Media3 builds defaults from
            // the context, such as the viewport size.
            return q2;
        }

        @Nullable
        SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides != null ? overrides.get(groups) : null;
        }

        public static final class Builder extends TrackSelectionParameters.Builder {
            /** Keep audio within the device's channel count. */
            public boolean J = true;
            /** Allow several adaptive selections. */
            public boolean L;
            final SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();
            final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides = new SparseArray<>();

            public Builder() {
            }

            public Builder(Parameters parameters) {
                super(parameters);
                this.J = parameters.j2;
                this.L = parameters.allowMultipleAdaptiveSelections;
                for (int i = 0; i < parameters.rendererDisabledFlags.size(); i++) {
                    rendererDisabledFlags.put(parameters.rendererDisabledFlags.keyAt(i), parameters.rendererDisabledFlags.valueAt(i));
                }
                for (int i = 0; i < parameters.selectionOverrides.size(); i++) {
                    selectionOverrides.put(parameters.selectionOverrides.keyAt(i), new HashMap<>(parameters.selectionOverrides.valueAt(i)));
                }
            }

            public Builder(Bundle bundle) {
                // Only the base fields come from the bundle; Media3 also restores this builder's
                // flags, disabled renderers and overrides from it.
                super(bundle);
            }

            /** Disables or enables a renderer. */
            public Builder m(int rendererIndex, boolean disabled) {
                if (disabled) {
                    rendererDisabledFlags.put(rendererIndex, true);
                } else {
                    rendererDisabledFlags.delete(rendererIndex);
                }
                return this;
            }

            /** Sets the override for a renderer and its groups. */
            public Builder n(int rendererIndex, TrackGroupArray groups, @Nullable SelectionOverride override) {
                Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
                if (overrides == null) {
                    overrides = new HashMap<>();
                    selectionOverrides.put(rendererIndex, overrides);
                }
                overrides.put(groups, override);
                return this;
            }

            /** Builds the parameters. */
            public Parameters i() {
                return new Parameters(this);
            }
        }
    }

    /** Tracks of one group chosen for a renderer. */
    public static final class SelectionOverride implements Bundleable {
        public static final String f0 = Util.U(0);
        public static final String t0 = Util.U(1);
        public static final String u0 = Util.U(2);

        /** Group index. */
        public final int f;
        /** Track indices. */
        public final int[] s;
        /** Number of tracks. */
        public final int A;
        /** Track type. */
        public final int type;

        public SelectionOverride(int groupIndex, int... tracks) {
            this(groupIndex, tracks, 0);
        }

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.f = groupIndex;
            this.s = tracks.clone();
            this.A = tracks.length;
            this.type = type;
        }
    }

    /** One track of a group, scored for selection. */
    public abstract static class TrackInfo<T extends TrackInfo<T>> {
        public final int a;
        public final TrackGroup b;
        public final int c;
        public final Format d;

        protected TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.a = rendererIndex;
            this.b = trackGroup;
            this.c = trackIndex;
            this.d = trackGroup.f0[trackIndex];
        }

        /** Preference score of the format: higher for an earlier entry of the preference list. */
        public static int a(Format format, List<String> preferences) {
            for (int i = 0; i < preferences.size(); i++) {
                String preference = preferences.get(i);
                if (preference != null && (preference.equals(format.A) || preference.equals(format.x0) || preference.equals(format.f))) {
                    return preferences.size() - i;
                }
            }
            return 0;
        }

        /** Creates the track infos of a group for a renderer. */
        public interface Factory<T extends TrackInfo<T>> {
            List<T> a(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }

    /** A video track. */
    public static final class e_2 extends TrackInfo<e_2> {
        private final boolean isWithinRendererCapabilities;
        private final boolean isWithinMaxConstraints;
        private final boolean isWithinViewport;
        private final int preferenceScore;
        private final int bitrate;
        private final int pixelCount;

        public e_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport, int preferenceScore) {
            super(rendererIndex, trackGroup, trackIndex);
            this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
            this.isWithinMaxConstraints = d.w0 == -1 || d.w0 <= parameters.f0;
            this.isWithinViewport = isSuitableForViewport;
            this.preferenceScore = preferenceScore;
            this.bitrate = d.w0;
            this.pixelCount = d.F0 == -1 || d.G0 == -1 ? -1 : d.F0 * d.G0;
        }

        /** Compares everything but quality. */
        public static int d(e_2 info1, e_2 info2) {
            int result = Boolean.compare(info1.isWithinRendererCapabilities, info2.isWithinRendererCapabilities);
            if (result == 0) {
                result = Boolean.compare(info1.isWithinMaxConstraints && info1.isWithinViewport, info2.isWithinMaxConstraints && info2.isWithinViewport);
            }
            return result != 0 ? result : Integer.compare(info1.preferenceScore, info2.preferenceScore);
        }

        /** Compares quality: bitrate, then pixel count. */
        public static int f(e_2 info1, e_2 info2) {
            int result = k.compare(info1.bitrate, info2.bitrate);
            return result != 0 ? result : k.compare(info1.pixelCount, info2.pixelCount);
        }
    }

    /** An audio track. */
    public static final class a_2 extends TrackInfo<a_2> implements Comparable<a_2> {
        private final boolean isWithinRendererCapabilities;
        private final boolean isSupportedByCodec;
        private final int preferenceScore;
        private final int channelCount;
        private final int bitrate;

        public a_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int formatSupport, boolean hasMappedVideoTracks, h_2<Format> withinAudioChannelCountConstraints, int preferenceScore) {
            super(rendererIndex, trackGroup, trackIndex);
            this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
            this.isSupportedByCodec = withinAudioChannelCountConstraints.apply(d);
            this.preferenceScore = preferenceScore;
            this.channelCount = d.N0;
            this.bitrate = d.w0;
        }

        @Override
        public int compareTo(a_2 other) {
            int result = Boolean.compare(isWithinRendererCapabilities, other.isWithinRendererCapabilities);
            if (result == 0) {
                result = Boolean.compare(isSupportedByCodec, other.isSupportedByCodec);
            }
            if (result == 0) {
                result = Integer.compare(preferenceScore, other.preferenceScore);
            }
            if (result == 0) {
                result = k.compare(channelCount, other.channelCount);
            }
            return result != 0 ? result : k.compare(bitrate, other.bitrate);
        }
    }

    /** A text track. */
    public static final class d_2 extends TrackInfo<d_2> implements Comparable<d_2> {
        private final boolean isWithinRendererCapabilities;
        private final boolean languageMatches;
        private final boolean isDefault;

        public d_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int trackFormatSupport, @Nullable String selectedAudioLanguage) {
            super(rendererIndex, trackGroup, trackIndex);
            this.isWithinRendererCapabilities = (trackFormatSupport & 7) == 4;
            this.languageMatches = selectedAudioLanguage != null && selectedAudioLanguage.equals(d.A);
            this.isDefault = (d.f0 & 1) != 0;
        }

        @Override
        public int compareTo(d_2 other) {
            int result = Boolean.compare(isWithinRendererCapabilities, other.isWithinRendererCapabilities);
            if (result == 0) {
                result = Boolean.compare(languageMatches, other.languageMatches);
            }
            return result != 0 ? result : Boolean.compare(isDefault, other.isDefault);
        }
    }

    /** The device's spatializer. */
    @RequiresApi(32)
    public static final class c_2 {
        private final Spatializer spatializer;
        /** Spatialization is supported. */
        public final boolean b;

        public c_2(Spatializer spatializer) {
            this.spatializer = spatializer;
            this.b = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
        }

        /** Spatializer available. */
        public boolean c() {
            return spatializer.isAvailable();
        }

        /** Spatializer enabled. */
        public boolean d() {
            return spatializer.isEnabled();
        }

        /** True when the format can be spatialized. */
        public boolean a(AudioAttributes audioAttributes, Format format) {
            // Channel counts other than 6 and 8 are tried as stereo, and an unset rate as 48000
            // Hz; Media3 maps each count to its own mask and leaves an unset rate out.
            AudioFormat audioFormat = new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(format.N0 == 8 ? AudioFormat.CHANNEL_OUT_7POINT1_SURROUND : format.N0 == 6 ? AudioFormat.CHANNEL_OUT_5POINT1 : AudioFormat.CHANNEL_OUT_STEREO)
                    .setSampleRate(format.O0 != -1 ? format.O0 : 48000)
                    .build();
            return spatializer.canBeSpatialized(audioAttributes.a().a, audioFormat);
        }
    }
}
