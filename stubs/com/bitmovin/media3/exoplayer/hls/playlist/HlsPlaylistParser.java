// Stand-in for the media engine's HlsPlaylistParser: reads an HLS playlist line by line into a multivariant playlist (variants and renditions) or a media playlist (segments, target duration, end tag, dates, keys, server control, SCTE tags), keeping every tag line.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;
import android.util.Base64;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.ParserException;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HlsPlaylistParser implements ParsingLoadable.Parser<HlsPlaylist> {
    private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");
    private static final String WIDEVINE_KEY_FORMAT = "urn:uuid:edef8ba9-79d6-4ace-a3c8-27dcd51d21ed";

    @Override
    public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        List<String> lines = new ArrayList<>();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw new ParserException("The playlist does not start with #EXTM3U: " + uri, null);
        }
        try {
            for (String line : lines) {
                // Only these three tags decide the type here. The media engine also treats a
                // playlist with EXT-X-MEDIA-SEQUENCE, EXT-X-KEY, EXT-X-BYTERANGE,
                // EXT-X-DISCONTINUITY or EXT-X-ENDLIST as a media playlist.
                if (line.startsWith("#EXT-X-STREAM-INF:")) {
                    return parseMultivariantPlaylist(uri, lines);
                } else if (line.startsWith("#EXTINF:") || line.startsWith("#EXT-X-TARGETDURATION:")) {
                    return parseMediaPlaylist(uri, lines);
                }
            }
        } catch (RuntimeException e) {
            throw new ParserException("Malformed HLS playlist " + uri + ": " + e.getMessage(), e);
        }
        throw new ParserException("The playlist has neither variants nor segments: " + uri, null);
    }

    private static HlsMultivariantPlaylist parseMultivariantPlaylist(Uri uri, List<String> lines) {
        List<String> tags = new ArrayList<>();
        List<HlsMultivariantPlaylist.Variant> variants = new ArrayList<>();
        List<Map<String, String>> variantAttributes = new ArrayList<>();
        Map<String, String> streamInf = null;
        for (String line : lines) {
            if (line.startsWith("#EXT")) {
                tags.add(line);
            }
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                streamInf = attributes(line);
            } else if (!line.startsWith("#") && streamInf != null) {
                variants.add(new HlsMultivariantPlaylist.Variant(resolve(uri, line),
                        variantFormat(Integer.toString(variants.size()), streamInf)));
                variantAttributes.add(streamInf);
                streamInf = null;
            }
        }
        List<HlsMultivariantPlaylist.Rendition> audios = new ArrayList<>();
        List<HlsMultivariantPlaylist.Rendition> subtitles = new ArrayList<>();
        for (String line : lines) {
            if (!line.startsWith("#EXT-X-MEDIA:")) {
                continue;
            }
            Map<String, String> media = attributes(line);
            String type = media.get("TYPE");
            String groupId = media.get("GROUP-ID");
            Format.Builder builder = new Format.Builder();
            builder.a = groupId + ":" + media.get("NAME");
            builder.b = media.get("NAME");
            builder.c = media.get("LANGUAGE");
            builder.d = ("YES".equals(media.get("DEFAULT")) ? 1 : 0) | ("YES".equals(media.get("FORCED")) ? 2 : 0)
                    | ("YES".equals(media.get("AUTOSELECT")) ? 4 : 0);
            builder.j = "application/x-mpegURL";
            Uri url = media.containsKey("URI") ? resolve(uri, media.get("URI")) : null;
            // Only AUDIO and SUBTITLES renditions are kept here. The media engine also keeps VIDEO
            // and CLOSED-CAPTIONS renditions.
            if ("AUDIO".equals(type)) {
                builder.k = codecOfGroup(variantAttributes, "AUDIO", groupId, 1);
                audios.add(new HlsMultivariantPlaylist.Rendition(url, new Format(builder)));
            } else if ("SUBTITLES".equals(type)) {
                builder.k = "text/vtt";
                subtitles.add(new HlsMultivariantPlaylist.Rendition(url, new Format(builder)));
            }
        }
        return new HlsMultivariantPlaylist(uri.toString(), tags, variants, audios, subtitles,
                tags.contains("#EXT-X-INDEPENDENT-SEGMENTS"));
    }

    private static Format variantFormat(String id, Map<String, String> streamInf) {
        Format.Builder builder = new Format.Builder();
        builder.a = id;
        builder.j = "application/x-mpegURL";
        builder.h = streamInf.get("CODECS");
        builder.k = codecMimeType(builder.h, 2);
        if (builder.k == null) {
            builder.k = codecMimeType(builder.h, 1);
        }
        builder.g = Integer.parseInt(streamInf.get("BANDWIDTH"));
        if (streamInf.containsKey("AVERAGE-BANDWIDTH")) {
            builder.f = Integer.parseInt(streamInf.get("AVERAGE-BANDWIDTH"));
        }
        String resolution = streamInf.get("RESOLUTION");
        if (resolution != null) {
            String[] size = resolution.split("x");
            builder.p = Integer.parseInt(size[0]);
            builder.q = Integer.parseInt(size[1]);
        }
        if (streamInf.containsKey("FRAME-RATE")) {
            builder.r = Float.parseFloat(streamInf.get("FRAME-RATE"));
        }
        return new Format(builder);
    }

    /** MIME type of the first codec of the given track type among the variants that name the group. */
    private static String codecOfGroup(List<Map<String, String>> variantAttributes, String groupType, String groupId,
            int trackType) {
        for (Map<String, String> streamInf : variantAttributes) {
            if (groupId != null && groupId.equals(streamInf.get(groupType))) {
                String mimeType = codecMimeType(streamInf.get("CODECS"), trackType);
                if (mimeType != null) {
                    return mimeType;
                }
            }
        }
        return null;
    }

    private static String codecMimeType(String codecs, int trackType) {
        if (codecs == null) {
            return null;
        }
        for (String codec : codecs.split(",")) {
            String mimeType = MimeTypes.getMediaMimeType(codec);
            if (mimeType != null && MimeTypes.i(mimeType) == trackType) {
                return mimeType;
            }
        }
        return null;
    }

    private static HlsMediaPlaylist parseMediaPlaylist(Uri uri, List<String> lines) {
        List<String> tags = new ArrayList<>();
        List<HlsMediaPlaylist.Segment> segments = new ArrayList<>();
        List<ScteTag> scteTags = new ArrayList<>();
        long targetDurationUs = C.TIME_UNSET;
        long partTargetDurationUs = C.TIME_UNSET;
        long startOffsetUs = C.TIME_UNSET;
        long holdBackUs = C.TIME_UNSET;
        long partHoldBackUs = C.TIME_UNSET;
        long startTimeUs = C.TIME_UNSET;
        long mediaSequence = 0;
        long segmentStartUs = 0;
        long segmentDurationUs = 0;
        boolean hasEndTag = false;
        DrmInitData drmInitData = null;
        for (String line : lines) {
            if (!line.startsWith("#")) {
                segments.add(new HlsMediaPlaylist.Segment(resolve(uri, line).toString(), segmentDurationUs, drmInitData));
                segmentStartUs += segmentDurationUs;
                segmentDurationUs = 0;
                continue;
            }
            if (line.startsWith("#EXT")) {
                tags.add(line);
            }
            String value = line.contains(":") ? line.substring(line.indexOf(':') + 1) : "";
            if (line.startsWith("#EXTINF:")) {
                segmentDurationUs = seconds(value.split(",")[0]);
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                targetDurationUs = seconds(value);
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                mediaSequence = Long.parseLong(value);
            } else if (line.equals("#EXT-X-ENDLIST")) {
                hasEndTag = true;
            } else if (line.startsWith("#EXT-X-PROGRAM-DATE-TIME:") && startTimeUs == C.TIME_UNSET) {
                startTimeUs = Util.parseXsDateTime(value) * 1000 - segmentStartUs;
            } else if (line.startsWith("#EXT-X-START:")) {
                startOffsetUs = seconds(attributes(line).get("TIME-OFFSET"));
            } else if (line.startsWith("#EXT-X-PART-INF:")) {
                partTargetDurationUs = seconds(attributes(line).get("PART-TARGET"));
            } else if (line.startsWith("#EXT-X-SERVER-CONTROL:")) {
                Map<String, String> serverControl = attributes(line);
                holdBackUs = serverControl.containsKey("HOLD-BACK") ? seconds(serverControl.get("HOLD-BACK")) : C.TIME_UNSET;
                partHoldBackUs = serverControl.containsKey("PART-HOLD-BACK")
                        ? seconds(serverControl.get("PART-HOLD-BACK")) : C.TIME_UNSET;
            } else if (line.startsWith("#EXT-X-KEY:")) {
                // Any key other than a Widevine data URI clears the DRM data for the following
                // segments. The media engine also reads AES-128 key URIs and other key formats.
                drmInitData = drmInitData(attributes(line));
            } else if (line.startsWith("#EXT-X-CUE") || line.startsWith("#EXT-X-SCTE35")
                    || line.startsWith("#EXT-OATCLS-SCTE35")) {
                String duration = attributes(line).get("DURATION");
                scteTags.add(new ScteTag(line, segmentStartUs, duration != null ? seconds(duration) : 0));
            }
        }
        return new HlsMediaPlaylist(uri.toString(), tags, startOffsetUs, targetDurationUs, partTargetDurationUs,
                hasEndTag, startTimeUs != C.TIME_UNSET, startTimeUs, mediaSequence, segments,
                new HlsMediaPlaylist.ServerControl(holdBackUs, partHoldBackUs), scteTags, segmentStartUs,
                tags.contains("#EXT-X-INDEPENDENT-SEGMENTS"));
    }

    /** The Widevine key of an EXT-X-KEY tag with its PSSH data in a data URI; null for any other key. */
    private static DrmInitData drmInitData(Map<String, String> key) {
        String keyUri = key.get("URI");
        if (!WIDEVINE_KEY_FORMAT.equals(key.get("KEYFORMAT")) || keyUri == null || !keyUri.startsWith("data:")) {
            return null;
        }
        byte[] data = Base64.decode(keyUri.substring(keyUri.indexOf(',') + 1), Base64.DEFAULT);
        return new DrmInitData(null, new DrmInitData.SchemeData(C.d, null, "video/mp4", data));
    }

    private static Map<String, String> attributes(String line) {
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            String value = matcher.group(2);
            attributes.put(matcher.group(1), value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
        }
        return attributes;
    }

    private static long seconds(String value) {
        return (long) (Double.parseDouble(value) * 1_000_000);
    }

    private static Uri resolve(Uri base, String reference) {
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference).toString());
    }
}
