/*
 * Groups media helpers. It guesses a subtitle MIME type from a URL's extension and collects stream
 * keys for downloaded tracks of an offline source. It also offers null-tolerant equality, formats
 * milliseconds as text, and converts microseconds to seconds and seconds to truncated
 * milliseconds; TimeUnitsKt builds on the last conversion.
 */
package com.bitmovin.player.core.source3;

import app.core.Intrinsics;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.download3.TrackStateEntry;
import com.bitmovin.player.core.download3.TrackStateFile;
import com.bitmovin.player.core.streams.SourceTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class MediaUtils {
    public static final MediaUtils INSTANCE = new MediaUtils();

    private MediaUtils() {
    }

    public final String subtitleMimeType(String url) {
        String mimeType;
        if (url == null) {
            return null;
        }
        // Flag 2 is Pattern.CASE_INSENSITIVE. Each pattern needs the extension at the end of the
        // URL or right before a query, so subs.VTT?token=1 matches but subs.vtt.bak does not.
        Pattern vttPattern = Pattern.compile("\\.vtt($|\\?.*$)", 2);
        Pattern ssaPattern = Pattern.compile("\\.ssa($|\\?.*$)", 2);
        Pattern ttmlPattern = Pattern.compile("\\.(ttml|xml)($|\\?.*$)", 2);
        // Checked in the order vtt, ssa, then ttml or xml; any other URL, such as one ending in
        // .srt, yields null.
        if (vttPattern.matcher(url).find()) {
            mimeType = "text/vtt";
        } else if (ssaPattern.matcher(url).find()) {
            mimeType = "text/x-ssa";
        } else {
            mimeType = ttmlPattern.matcher(url).find() ? "application/ttml+xml" : null;
        }
        return mimeType;
    }

    /**
     * Stream keys restrict playback to downloaded tracks: those whose state in the offline source's
     * track state file is completed. An online source, or an offline one with no downloaded track
     * that has a key, has none (null).
     */
    public static final List<StreamKey> getStreamKeysFromOfflineSource(SourceConfig sourceConfig) throws IOException {
        if (!(sourceConfig instanceof OfflineSourceConfig)) {
            return null;
        }
        List<StreamKey> streamKeys = new ArrayList<>();
        TrackStateFile trackStateFile = new TrackStateFile(((OfflineSourceConfig) sourceConfig).stateFile);
        for (TrackStateEntry entry : trackStateFile.read(SourceTypes.supportedSourceTypes)) {
            // Only entries whose element is a StreamKey are kept, so completed entries of other
            // types are skipped.
            if (entry.trackIndex == Download.STATE_COMPLETED && entry.element instanceof StreamKey) {
                streamKeys.add((StreamKey) entry.element);
            }
        }
        // An empty list becomes null, so callers test for null rather than for emptiness.
        return streamKeys.isEmpty() ? null : streamKeys;
    }

    public static final boolean areEqual(Object first, Object second) {
        // A null first argument is handled here, so Intrinsics.areEqual only receives a non-null
        // first value.
        return first == null ? second == null : Intrinsics.areEqual(first, second);
    }

    public static final String formatTimestamp(long millis) {
        StringBuilder sb = new StringBuilder();
        long millisPerSecond = 1000;
        // For 3723400 ms this gives 3723 s and 400 ms, then 62 min and 3 s; 1 h is taken out,
        // leaving 2 min, which builds 1:02:03.400 before trimming.
        long totalSeconds = millis / millisPerSecond;
        long remainingMillis = millis - (totalSeconds * millisPerSecond);
        long unitsPerNext = 60;
        long minutes = totalSeconds / unitsPerNext;
        long seconds = totalSeconds - (unitsPerNext * minutes);
        long hours = minutes / unitsPerNext;
        // Hours appear only when nonzero and are not zero-padded, while minutes and seconds always
        // take two digits.
        if (hours > 0) {
            minutes -= 60 * hours;
            sb.append(hours);
            sb.append(":");
        }
        String format = String.format("%02d:%02d.%03d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(remainingMillis)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        sb.append(format);
        // Drops trailing zeros of the fraction, keeping at least one digit.
        for (int index = sb.length() - 1; index > 0; index--) {
            if (sb.charAt(index) == '0') {
                sb.deleteCharAt(index);
            } else if (sb.charAt(index) == '.') {
                // A fraction of all zeros, as in 00:05.000, is cut to 00:05. and gets one 0 back,
                // giving 00:05.0. The earlier example becomes 1:02:03.4.
                sb.append('0');
                break;
            } else {
                break;
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final double toSeconds(long micros) {
        // For example, 1500000 µs gives 1.5 s.
        return micros / 1E06;
    }

    public static final long toMillis(double seconds) {
        // The cast truncates, so 1.9999 s gives 1999 ms.
        return (long) (seconds * 1000L);
    }
}
