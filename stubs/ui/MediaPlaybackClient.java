// Stands in for the cast framework's seek and time helper of the UI controllers under an invented name (ui.MediaPlaybackClient).
package ui;

import java.util.Locale;

import cast.internal.MediaLiveSeekableRange;
import cast.media.RemoteMediaClient;

public class MediaPlaybackClient {
    public RemoteMediaClient client;

    public MediaPlaybackClient(RemoteMediaClient client) {
        this.client = client;
    }

    /** Time as H:MM:SS, or MM:SS under an hour. */
    public final String formatTime(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds / 60L) % 60L;
        long secs = seconds % 60L;
        return hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.ROOT, "%02d:%02d", minutes, secs);
    }

    public final MediaLiveSeekableRange getLiveRange() {
        return client == null ? null : client.getLiveSeekableRange();
    }

    /** Where the seek bar starts: the start of the live window, else 0. */
    public final long getStartTime() {
        MediaLiveSeekableRange range = getLiveRange();
        return range == null ? 0L : range.start;
    }

    public final long getStartTimeMs() {
        return getStartTime();
    }

    public final long getDurationMs() {
        return client == null ? 0L : client.getApproximateDuration();
    }

    public final long getStreamPosition() {
        return client == null ? 0L : client.getStreamPosition();
    }

    /** Added to the stream position to place it in the live window; 0 outside live media. */
    public final long getPositionOffset() {
        return 0L;
    }

    /** Whether the position is at the newest point of the live window. */
    public final boolean isLivePosition(long position) {
        MediaLiveSeekableRange range = getLiveRange();
        return range != null && position >= range.end;
    }
}
