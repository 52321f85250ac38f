/*
 * Extracts date range metadata from an HLS media playlist. It filters the playlist's tag lines
 * down to date range tags, rejects them when the playlist's p flag is false, parses each tag with
 * the injected parser, and hands the parsed list to the injected duration resolver. Parsing stops
 * at the first tag that fails. A playlist with no date range tags yields a Success wrapping
 * whatever the resolver returns for an empty list.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;

public final class DateRangeTagProcessor implements PlaylistDateRangeParser {
    public final DateRangeDurationResolver durationResolver;
    public final DateRangeTagParser tagParser;

    public DateRangeTagProcessor(DateRangeTagParser dateRangeTagParser, DateRangeDurationResolver dateRangeDurationResolver) {
        ql2.f(dateRangeTagParser, "dateRangeTagParser");
        ql2.f(dateRangeDurationResolver, "dateRangeDurationResolver");
        this.tagParser = dateRangeTagParser;
        this.durationResolver = dateRangeDurationResolver;
    }

    @Override
    public final DateRangeResult parse(HlsMediaPlaylist hlsMediaPlaylist) {
        // Only lines for which qm.p_2.H accepts the "#EXT-X-DATERANGE" marker are kept, in
        // playlist order. That order matters later, because the resolver looks forward in the
        // list.
        Iterable<String> tags = hlsMediaPlaylist.b;
        ql2.e(tags, "tags");
        ArrayList<String> dateRangeTags = new ArrayList<>();
        for (String next : tags) {
            if (qm.p_2.H(next, "#EXT-X-DATERANGE", false)) {
                dateRangeTags.add(next);
            }
        }
        // The check runs only when at least one date range tag exists, so playlists without such
        // tags pass regardless of the p flag.
        if (!dateRangeTags.isEmpty() && !hlsMediaPlaylist.p) {
            return new DateRangeResult.Failure("Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.");
        }
        ArrayList<DateRangeMetadata> dateRanges = new ArrayList<>(vl.n_2.y(dateRangeTags, 10));
        for (String tag : dateRangeTags) {
            // The first Failure aborts the whole playlist, and date ranges parsed earlier are
            // discarded. For example, a bad second tag out of three yields only that tag's reason.
            DateRangeTagResult parse = this.tagParser.parse(tag);
            if (parse instanceof DateRangeTagResult.Success) {
                dateRanges.add(((DateRangeTagResult.Success) parse).metadata);
            } else if (parse instanceof DateRangeTagResult.Failure) {
                return new DateRangeResult.Failure(((DateRangeTagResult.Failure) parse).reason);
            } else {
                // Reached only if a new DateRangeTagResult subtype appears that is neither Success
                // nor Failure.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Durations are resolved once, over the full list, after every tag has parsed.
        return new DateRangeResult.Success(this.durationResolver.resolveDurations(dateRanges));
    }
}
