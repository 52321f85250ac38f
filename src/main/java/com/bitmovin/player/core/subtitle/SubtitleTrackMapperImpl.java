/*
 * Turns the player's track groups into SubtitleTrack lists for one source. translate keeps only
 * qualifying groups and named formats and builds one track per format with a label and a forced
 * flag. It then applies the label and forced-callback overrides and splits the tracks by whether
 * sourceConfig.v0 holds a track whose f0 passes ql2.a against theirs. It also collects the
 * configured tracks that have no name. The source config and the forced callback are captured once
 * in the constructor.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.analytics.FormatLabelProvider;
import com.bitmovin.player.core.media.TrackLabeler;
import com.bitmovin.player.core.mediasource.TrackGroupFormatter;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.media.roles.MediaTrackRoleMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.ql2;

public final class SubtitleTrackMapperImpl implements SubtitleTrackMapper {

    public final FormatLabelProvider labelFormatter;
    public final ForcedSubtitleCallback forcedSubtitleCallback;
    public final SourceConfig sourceConfig;

    public SubtitleTrackMapperImpl(PlayerConfig playerConfig,
                                   String sourceId,
                                   TrackListProvider sourceProvider,
                                   FormatLabelProvider subtitleTrackLabelProvider)
    {
        ql2.f(playerConfig, "playerConfig");
        ql2.f(sourceId, "sourceId");
        ql2.f(sourceProvider, "sourceProvider");
        ql2.f(subtitleTrackLabelProvider, "subtitleTrackLabelProvider");

        this.labelFormatter = subtitleTrackLabelProvider;
        // The source config is read once here, so translate always works against the config
        // present when the mapper was built.
        this.sourceConfig = sourceProvider.getTrackById(sourceId).F();
        this.forcedSubtitleCallback = playerConfig.A.w0;
    }

    @Override
    public final TranslatedSubtitleTracks translate(List<Tracks.Group> subtitleGroups) {
        final ArrayList<Tracks.Group> textGroups = new ArrayList<>();
        for (Tracks.Group textGroup : subtitleGroups) {
            TrackGroup trackGroup = textGroup.s;
            // Only groups whose TrackGroup has A equal to 3 and f above zero go on; all others are
            // dropped before any format is read.
            if (trackGroup.A == 3 && trackGroup.f > 0) {
                textGroups.add(textGroup);
            }
        }

        final ArrayList<SubtitleTrack> subtitles = new ArrayList<>();
        for (Tracks.Group textGroup : textGroups) {
            final TrackGroup group = textGroup.s;
            ql2.e(group, "getMediaTrackGroup(...)");
            List<Format> formats = TrackGroupFormatter.toFormatList(group);
            final ArrayList<Format> identifiedFormats = new ArrayList<>();
            for (Format format : formats) {
                // f becomes the track name below, so only formats that carry one produce tracks.
                if (format.f != null) {
                    identifiedFormats.add(format);
                }
            }

            final ArrayList<SubtitleTrack> groupSubtitles = new ArrayList<>(vl.n_2.y(identifiedFormats, 10));

            for (Format format : identifiedFormats) {
                String language = format.A0;
                final String formatLabel = this.labelFormatter.formatLabel(this.sourceConfig.s, format);

                String name = format.f;
                ql2.c(name);

                String id = "";

                final String codec = format.A;
                // Forced is set when bit 20 of t0 or bit 1 of f0 is present: for example, f0 = 3
                // gives 3 & 2 = 2, so the track is forced even with t0 = 0.
                final boolean forced = (format.t0 & 1048576) == 1048576 || (format.f0 & 2) == 2;
                final List<MediaTrackRole> mediaTrackRoles = MediaTrackRoleMapper.toTrackRoles(format);
                SubtitleTrack subtitle = new SubtitleTrack(
                        id,
                        language,
                        formatLabel,
                        name,
                        false,
                        codec,
                        forced,
                        mediaTrackRoles
                );

                String label = TrackLabeler.resolveLabel(this.sourceConfig, subtitle);
                if (!ql2.a(label, subtitle.A)) {
                    subtitle = SubtitleTrackCopier.copyWithDefaults(subtitle, label, false, 253);
                }
                // When a callback is configured, its a() result is applied to every track, with
                // one call per track, after the label step, so the second copy builds on the
                // first.
                if (this.forcedSubtitleCallback != null) {
                    subtitle = SubtitleTrackCopier.copyWithDefaults(subtitle, (String) null, this.forcedSubtitleCallback.a(), 127);
                }

                groupSubtitles.add(subtitle);
            }

            subtitles.addAll(groupSubtitles);
        }

        ArrayList<SubtitleTrack> matchedTracks = new ArrayList<>();
        ArrayList<SubtitleTrack> unmatchedTracks = new ArrayList<>();
        for (SubtitleTrack it : subtitles) {
            // Searches linearly from the start of sourceConfig.v0 for each track and stops at the
            // first configured track for which ql2.a holds on the two f0 values. Cost grows with
            // the product of both list sizes, and an empty v0 leaves every track unmatched.
            final Iterator<? extends SubtitleTrack> iterator = this.sourceConfig.v0.iterator();
            SubtitleTrack availableTrack;
            do {
                if (!iterator.hasNext()) {
                    availableTrack = null;
                    break;
                }

                availableTrack = iterator.next();
            } while(!ql2.a(availableTrack.f0, it.f0));

            if (availableTrack != null) {
                matchedTracks.add(it);
            } else {
                unmatchedTracks.add(it);
            }
        }

        final ul.i_2 partition = new ul.i_2(matchedTracks, unmatchedTracks);

        final ArrayList<SubtitleTrack> unnamedTracks = new ArrayList<>();
        // Configured tracks with a null or empty f are collected whether or not they matched
        // anything above.
        for (SubtitleTrack track : this.sourceConfig.v0) {
            final String name = track.f;
            if ((name == null || name.length() == 0)) {
                unnamedTracks.add(track);
            }
        }

        // The first returned list is built by vl.r_2.T from the matched and unnamed tracks; the
        // second is read from field s of the pair built from the matched and unmatched tracks.
        List tracks = vl.r_2.T(matchedTracks, unnamedTracks);
        List remainingTracks = (List) partition.s;

        return new TranslatedSubtitleTracks(tracks, remainingTracks);
    }
}
