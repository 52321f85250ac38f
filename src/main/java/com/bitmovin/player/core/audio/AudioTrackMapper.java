/*
 * Builds the audio tracks and their qualities for one source from media3 track groups. It keeps
 * only the groups that pass a filter and gets a stable id for each from AudioTrackIdStorage. From
 * the group's formats and the source config it works out language, label, default flag and roles,
 * then asks AudioQualityTranslator for the qualities. Tracks left with no qualities are reported
 * as MediaFiltered warnings through SourceEventListener and left out of the returned map.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.audioquality.AudioQualityTranslator;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.mediasource.TrackGroupFormatter;
import com.bitmovin.player.core.media.roles.MediaTrackRoleMapper;
import com.bitmovin.player.core.source.TrackListProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackMapper implements AudioQualityMapper {

    public final AudioQualityTranslator audioQualityTranslator;

    public final SourceEventListener deficiencyService;

    public final AudioTrackIdStorage audioTrackIdStorage;

    public final SourceConfig sourceConfig;

    /**
     * sourceId and sourceProvider are used only here, to look up the source config; they are not
     * kept.
     */
    public AudioTrackMapper(String sourceId, TrackListProvider sourceProvider, AudioQualityTranslator audioQualityTranslator, SourceEventListener deficiencyService, AudioTrackIdStorage audioTrackIdStorage) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(audioQualityTranslator, "audioQualityTranslator");
        Intrinsics.checkNotNullParameter(deficiencyService, "deficiencyService");
        Intrinsics.checkNotNullParameter(audioTrackIdStorage, "audioTrackIdStorage");
        this.audioQualityTranslator = audioQualityTranslator;
        this.deficiencyService = deficiencyService;
        this.audioTrackIdStorage = audioTrackIdStorage;
        // The config is read once and kept, so each later mapping uses this same SourceConfig.
        this.sourceConfig = sourceProvider.getTrackById(sourceId).getConfig();
    }

    @Override // com.bitmovin.player.core.audio.AudioQualityMapper
    public final Map<AudioTrack, List<AudioQuality>> mapAudioQualities(List<Tracks.Group> trackGroups, String selectedTrackId) {
        ArrayList<Tracks.Group> audioGroups = new ArrayList<>();
        for (Tracks.Group group : trackGroups) {
            TrackGroup trackGroup = group.s;
            // Keeps only groups whose TrackGroup has A equal to 1 and f above zero; all others are
            // skipped before ids are handed out.
            if (trackGroup.A == 1 && trackGroup.f > 0) {
                audioGroups.add(group);
            }
        }
        // collectionSizeOrDefault gives the list's own size here, so the capacity equals the
        // number of kept groups.
        ArrayList tracksWithQualities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioGroups, 10));
        for (Tracks.Group group : audioGroups) {
            // findTrackId also registers a group it has not seen before, so this call can add an
            // id to the shared storage.
            String trackId = this.audioTrackIdStorage.findTrackId(group.s);
            // With a selected id, only the track whose id equals it is default: with
            // selectedTrackId "1", id "1" gives true and id "0" gives false. Without one, the
            // group's own b() decides.
            boolean isDefault = selectedTrackId != null ? Intrinsics.areEqual(trackId, selectedTrackId) : group.b();
            SourceConfig config = this.sourceConfig;
            List<Format> formats = TrackGroupFormatter.toFormatList(group.s);

            String language = null;
            // Language is the first non-null A among the group's formats, in list order.
            for (Format format : formats) {
                if (format.A != null) {
                    language = format.A;
                    break;
                }
            }
            if (language == null) {
                // With no format carrying A, the language becomes "unknown", which then also
                // reaches the label and the warning text.
                language = "unknown";
            }

            // HLS and other source types keep the display name in different format fields
            String label = null;
            for (Format format : formats) {
                SourceType sourceType = config.s;
                String candidate;
                // Each format in turn supplies a candidate from f for an Hls source and from s for
                // any other type; the first non-null one wins.
                switch (sourceType) {
                    case Hls:
                        candidate = format.f;
                        break;
                    default:
                        candidate = format.s;
                        break;
                }
                if (candidate != null) {
                    label = candidate;
                    break;
                }
            }
            if (label == null) {
                // With no candidate, the label is the language, so a group with no names and no A
                // ends up labelled "unknown".
                label = language;
            }

            Format roleFormat = null;
            // Roles come from the first format with a non-null f; if none has one, the track gets
            // an empty role list.
            for (Format format : formats) {
                if (format.f != null) {
                    roleFormat = format;
                    break;
                }
            }
            List roles = roleFormat != null ? MediaTrackRoleMapper.toTrackRoles(roleFormat) : EmptyList.INSTANCE;

            // The first argument is always the empty string here.
            AudioTrack audioTrack = new AudioTrack("", label, trackId, isDefault, language, roles);
            AudioLabeler labeler = config.y0.s;
            String finalLabel;
            // A labeler from config.y0.s overrides the label only when it is set and its a()
            // returns non-null; otherwise the label worked out above stays.
            if (labeler == null || (finalLabel = labeler.a()) == null) {
                finalLabel = audioTrack.A;
            }
            List<MediaTrackRole> trackRoles = audioTrack.u0;
            // The track is rebuilt with the final label; every other field is copied from the
            // first one.
            AudioTrack audioTrack2 = new AudioTrack(audioTrack.f, finalLabel, audioTrack.f0, audioTrack.t0, audioTrack.v0, trackRoles);
            // The lambda lets the translator read the group's per-format support level by format
            // index.
            List qualities = this.audioQualityTranslator.translate(group.s, new TrackGroupLambda(group));
            tracksWithQualities.add(new Pair(audioTrack2, qualities));
        }
        ArrayList<Pair> filteredTracks = new ArrayList<>();
        ArrayList<Pair> availableTracks = new ArrayList<>();
        for (Object entry : tracksWithQualities) {
            Pair pair = (Pair) entry;
            // A track whose quality list is empty is dropped from the result and only reported.
            if (((List) pair.getSecond()).isEmpty()) {
                filteredTracks.add(pair);
            } else {
                availableTracks.add(pair);
            }
        }
        for (Pair pair : filteredTracks) {
            AudioTrack track = (AudioTrack) pair.getFirst();
            // One warning per dropped track; the message includes the track's v0 value.
            this.deficiencyService.forwardWarning(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "An audio track for language " + track.v0 + " was filtered out of the source"));
        }
        // Kotlin's toMap keeps the order of the kept groups; if two AudioTrack keys are equal, the
        // later pair replaces the earlier one.
        return MapsKt.toMap((Iterable) availableTracks);
    }
}
