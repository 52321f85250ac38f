/*
 * Parses an HLS image media playlist, held as bytes, into a list of thumbnails, as the body of a
 * coroutine lambda. invokeSuspend first checks the header line, then walks the remaining lines,
 * gathering tag values in a pending SegmentData that each URI line turns into a Segment with a
 * running start time. After that pass, each non-gap segment's URI is resolved against the captured
 * origin URI and expanded into one thumbnail per tile cell, or one whole-image thumbnail at the
 * captured resolution. Format problems come back as a ThumbnailResult.Failure, while missing tile
 * attributes throw MissingAttributeException.
 */
package com.bitmovin.player.core.thumbnail3;

import android.net.Uri;

import com.bitmovin.media3.common.util.ParsableByteArray;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.Resolution;
import com.bitmovin.player.core.source3.StringUriKt;

import kotlin.text.CharsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import am.SuspendLambda;

import kotlin.jvm.functions.Function2;

import hm.BooleanRef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import hm.DoubleRef;
import hm.ObjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.Intrinsics;

import qm.p_2;
import qm.t_2;

import ul.i_2;
import ul.ResultKt;
import ul.Unit;

import stream.segment.ImageTile;
import stream.segment.Segment;
import stream.segment.SegmentData;

import vl.EmptyList;
import vl.r_2;

import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "com.bitmovin.player.media.thumbnail.imp.ImageMediaPlaylistParser$parseImageMediaPlaylist$2",
        f = "ImageMediaPlaylistParser.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ImageMediaPlaylistParseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Values captured when the coroutine was built; create copies all four into each new instance.
    public final byte[] $playlistData;
    public final ThumbnailDependencies $this_parseImageMediaPlaylist;
    public final Resolution $resolution;
    public final Uri $this_toOriginUri;

    public ImageMediaPlaylistParseContinuation(byte[] $playlistData, ThumbnailDependencies $this_parseImageMediaPlaylist, Resolution $resolution, Uri $this_toOriginUri, Continuation<? super ImageMediaPlaylistParseContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.$playlistData = $playlistData;
        this.$this_parseImageMediaPlaylist = $this_parseImageMediaPlaylist;
        this.$resolution = $resolution;
        this.$this_toOriginUri = $this_toOriginUri;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        ParsableByteArray parsableByteArray = new ParsableByteArray();
        parsableByteArray.reset(this.$playlistData, (this.$playlistData).length);
        String readLine = parsableByteArray.h();
        String header;
        // A null first line means the data has no lines, and it falls through to the
        // missing-header failure below.
        if (readLine != null) {
            // skip leading whitespace of the first line
            CharSequence trimmed;
            int length = readLine.length();
            int index = 0;
            // Stops at the first non-whitespace character; an all-whitespace line yields an empty
            // header, which also fails the header check.
            while (true) {
                if (index >= length) {
                    trimmed = "";
                    break;
                }

                char character = readLine.charAt(index);
                if (!CharsKt.isWhitespace(character)) {
                    trimmed = readLine.subSequence(index, readLine.length());
                    break;
                }

                ++index;
            }
            header = trimmed.toString();
        } else {
            header = null;
        }

        boolean isHls;
        if (header != null && p_2.H(header, "#EXTM3U", false)) {
            isHls = true;
        } else {
            isHls = false;
        }

        if (!isHls) {
            SourceWarningCode code = SourceWarningCode.UnsupportedCodecOrFormat;
            SourceEvent.Warning warning = new SourceEvent.Warning(code, "Missing playlist header.");
            return new ThumbnailResult.Failure(warning);
        }

        // Parse state: endOfSegments stops the loop, currentStartTime is the running sum of
        // segment durations, and data holds the tag values for the segment whose URI has not been
        // read yet.
        BooleanRef endOfSegments = new BooleanRef();
        DoubleRef currentStartTime = new DoubleRef();
        ObjectRef data = new ObjectRef();
        data.f = new SegmentData(0.0, false, (ImageTile)null, 7, (DefaultConstructorMarker)null);
        ArrayList<Segment> segments = new ArrayList<>();

        // Ends when no further line is returned, or after an #EXT-X-ENDLIST line sets
        // endOfSegments.
        while (!endOfSegments.f) {
            String nextLine = parsableByteArray.h();
            if (nextLine == null) {
                break;
            }

            String line = t_2.k0(nextLine).toString();
            if (p_2.A(line)) {
                continue;
            }

            if (p_2.H(line, "#EXT-X-PLAYLIST-TYPE", false)) {
                String playlistType = ImageMediaPlaylistKt.parseAttributeValue(line);
                // Only "VOD" maps to 1; "EVENT" maps to 2 and every other value to 0, so both end
                // in the failure below.
                int typeIndex = Intrinsics.areEqual(playlistType, "VOD") ? 1 : (Intrinsics.areEqual(playlistType, "EVENT") ? 2 : 0);
                if (typeIndex != 1) {
                    SourceWarningCode code = SourceWarningCode.UnsupportedCodecOrFormat;
                    SourceEvent.Warning warning = new SourceEvent.Warning(code, "Only VOD playlist type is supported.");
                    return new ThumbnailResult.Failure(warning);
                }
            } else if (p_2.H(line, "#EXT-X-GAP", false)) {
                ((SegmentData)data.f).isGap = true;
            } else if (p_2.H(line, "#EXTINF", false)) {
                // Double.parseDouble throws NumberFormatException for a non-numeric value, which
                // propagates out of invokeSuspend rather than becoming a Failure.
                String durationValue = ImageMediaPlaylistKt.parseAttributeValue((String) r_2.K(t_2.d0(line, new String[]{","}, 0, 6)));
                SegmentData segmentData = (SegmentData)data.f;
                segmentData.duration = Double.parseDouble(durationValue);
            } else if (p_2.H(line, "#EXT-X-TILES", false)) {
                String attributes = ImageMediaPlaylistKt.parseAttributeValue(line);
                SegmentData segmentData = (SegmentData)data.f;
                // The tile attribute text goes through the injected hlsManifestParser, which
                // returns the attribute map read below.
                Map<String, String> tileAttributes = this.$this_parseImageMediaPlaylist.hlsManifestParser.parseHeaders(attributes);
                String resolutionValue = tileAttributes.get("RESOLUTION");
                if (resolutionValue == null) {
                    // MissingAttributeException is unchecked, so a missing or unusable RESOLUTION,
                    // LAYOUT or DURATION escapes the coroutine instead of returning a Failure.
                    throw new MissingAttributeException("RESOLUTION");
                }

                Resolution tileResolution = ImageMediaPlaylistKt.parseResolution(resolutionValue);
                if (tileResolution == null) {
                    throw new MissingAttributeException("RESOLUTION");
                }

                String layoutValue = tileAttributes.get("LAYOUT");
                if (layoutValue == null) {
                    throw new MissingAttributeException("LAYOUT");
                }

                List<String> layoutParts = ImageMediaPlaylistKt.splitDimensions(layoutValue);
                Integer columns = Integer.parseInt((String) r_2.K(layoutParts));
                Integer rows = Integer.parseInt((String) r_2.P(layoutParts));
                // Built with columns first and rows second; the thumbnail loop below reads columns
                // from layout.f and rows from layout.s.
                i_2 layout = new i_2(columns, rows);
                String durationValue = tileAttributes.get("DURATION");
                if (durationValue == null) {
                    throw new MissingAttributeException("DURATION");
                }

                double tileDuration = Double.parseDouble(durationValue);
                // The tile applies only to the pending segment, because a URI line replaces data
                // with a fresh SegmentData.
                segmentData.tile = new ImageTile(tileResolution, layout, tileDuration);
            } else if (!p_2.H(line, "#", false)) {
                // A line that fails every tag check and the "#" check is a segment URI. It flushes
                // the pending values into a Segment starting at the running time, then advances
                // that time by the segment's duration: with #EXTINF values 4.0 and 6.0 the
                // segments start at 0.0 and 4.0, and the next would start at 10.0.
                double startTime = currentStartTime.f;
                SegmentData segmentData = (SegmentData)data.f;
                double duration = segmentData.duration;
                boolean isGap = segmentData.isGap;
                ImageTile tile = segmentData.tile;
                segments.add(new Segment(startTime, duration, isGap, line, tile));
                currentStartTime.f += ((SegmentData)data.f).duration;
                // Resetting here keeps #EXT-X-GAP, #EXTINF and #EXT-X-TILES values from leaking
                // into the following segment.
                data.f = new SegmentData(0.0, false, (ImageTile)null, 7, (DefaultConstructorMarker)null);
            } else if (p_2.H(line, "#EXT-X-ENDLIST", false)) {
                endOfSegments.f = true;
            }
        }

        Resolution resolution = this.$resolution;
        Uri originUri = this.$this_toOriginUri;
        ArrayList<Thumbnail> thumbnails = new ArrayList<>();

        for (Segment segment : segments) {
            Iterable segmentThumbnails;
            // Gap segments produce no thumbnails.
            if (segment.isGap) {
                segmentThumbnails = EmptyList.f;
            } else {
                ArrayList<Thumbnail> result = new ArrayList<>();
                Uri segmentUri = StringUriKt.parseUri(segment.uri);
                // Relative segment URIs are resolved against the origin URI; absolute ones are
                // used as they are.
                Uri imageUri = ThumbnailUriUtils.resolveUri(segmentUri, originUri);
                ImageTile tile = segment.tile;
                if (tile != null) {
                    ArrayList<Thumbnail> tileThumbnails = new ArrayList<>();
                    int rowCount = ((Number) tile.layout.s).intValue();
                    double deltaTime = 0.0;
                    // walk the tile grid row by row until the segment duration is covered
                    rows:
                    for (int row = 0; row < rowCount; row++) {
                        int columnCount = ((Number) tile.layout.f).intValue();
                        for (int column = 0; column < columnCount; column++) {
                            // Each cell lasts tile.duration and sits at column * width, row *
                            // height in the image. With segment start 10.0, duration 7.0, tile
                            // duration 2.0, 3 columns and 160x90 cells, the cells cover 10 to 12
                            // at (0, 0), 12 to 14 at (160, 0), 14 to 16 at (320, 0) and 16 to 18
                            // at (0, 90); deltaTime then reaches 8.0, which is at least 7.0, so
                            // the loops stop with four thumbnails.
                            double startTime = segment.startTime + deltaTime;
                            double endTime = tile.duration + startTime;
                            int width = tile.resolution.width;
                            int height = tile.resolution.height;
                            tileThumbnails.add(new Thumbnail(startTime, endTime, column * width, row * height, width, height, imageUri, imageUri.toString()));
                            deltaTime += tile.duration;
                            if (deltaTime >= segment.duration) {
                                // Leaves both loops, so cells past the segment duration are never
                                // emitted even when the grid has more.
                                break rows;
                            }
                        }
                    }
                    result.addAll(tileThumbnails);
                } else {
                    // Without a tile the whole image is one thumbnail spanning the segment, sized
                    // by the captured resolution rather than by anything in the playlist.
                    double startTime = segment.startTime;
                    double endTime = segment.duration + startTime;
                    int width = resolution.width;
                    int height = resolution.height;
                    result.add(new Thumbnail(startTime, endTime, 0, 0, width, height, imageUri, imageUri.toString()));
                }
                segmentThumbnails = result;
            }

            vl.p_2.B(thumbnails, segmentThumbnails);
        }

        return new ThumbnailResult.Success(thumbnails);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ImageMediaPlaylistParseContinuation(this.$playlistData, this.$this_parseImageMediaPlaylist, this.$resolution, this.$this_toOriginUri, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ImageMediaPlaylistParseContinuation) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.a);
    }
}
