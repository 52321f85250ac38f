package cast.media;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.internal.zzao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastSessionClient;
import cast.TaggedLogger;
import cast.internal.CastApi;
import cast.internal.CastMediaStatus;
import cast.internal.MediaLiveSeekableRange;

/**
 * Controls the media on the receiver through the media channel, and tells its callbacks and
 * progress listeners about each new status.
 */
public class RemoteMediaClient implements CastApi.DeviceConnectListener, castmedia.PlaybackClient {
    public static final TaggedLogger logger = new TaggedLogger("RemoteMediaClient", null);

    /** Told about each status and queue change. */
    public interface RemoteMediaClientCallback {
        void onStatusUpdated();

        void onQueueItemsChanged(int[] itemIds);
    }

    /** Told about each status change. */
    public interface ProgressListener {
        void onStatusUpdated();
    }

    /** Also told the playback position at its period while media plays. */
    public interface MediaStatusCallback extends ProgressListener {
        void onProgressUpdated(long progress);
    }

    public final CastSessionClient client;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let listeners be added or removed while a notification iterates them.
     */
    public final List<RemoteMediaClientCallback> callbacks = new CopyOnWriteArrayList<>();
    public final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    /**
     * Listeners with the same period share one task keyed by that period, so one timer serves them
     * all.
     */
    private final Map<Long, PendingTask> progressTasks = new HashMap<>();
    private final Map<MediaStatusCallback, PendingTask> progressTaskByListener = new HashMap<>();

    public RemoteMediaClient(CastSessionClient.MessageSink sink) {
        // The listener is set so that statuses the client parses reach this object's callbacks.
        this.client = new CastSessionClient(sink);
        this.client.listener = new MediaEventDispatcher(this);
    }

    @Override
    public final void onDeviceConnected(@NonNull CastDevice device, @NonNull String namespace, @NonNull String message) {
        // Only the message is used; the device and namespace are not read.
        client.onMessageReceived(message);
    }

    public final boolean hasMediaSession() {
        return client.mediaStatus != null;
    }

    @Nullable
    @Override
    public final MediaInfo getMediaInfo() {
        CastMediaStatus status = client.mediaStatus;
        return status == null ? null : status.mediaInfo;
    }

    /** Whether there is a media session whose media can be shown. */
    @Override
    public final boolean isReady() {
        return hasMediaSession();
    }

    /** Whether an ad plays, during which captions cannot be chosen. */
    @Override
    public final boolean blocksCaptions() {
        CastMediaStatus status = client.mediaStatus;
        return status != null && status.playingAd;
    }

    /** Whether the media plays, pauses, buffers or loads. */
    public final boolean isActive() {
        CastMediaStatus status = client.mediaStatus;
        // Covers player states 2 to 5, inclusive.
        return status != null && status.playerState >= 2 && status.playerState <= 5;
    }

    public final boolean isIdle() {
        CastMediaStatus status = client.mediaStatus;
        // With no status at all, this counts as idle.
        return status == null || status.playerState == 1;
    }

    public final boolean isLiveStream() {
        MediaInfo info = getMediaInfo();
        return info != null && info.s == 2;
    }

    public final boolean hasLiveSeekableRange() {
        CastMediaStatus status = client.mediaStatus;
        return status != null && status.mediaLiveSeekableRange != null;
    }

    @Nullable
    public final MediaLiveSeekableRange getLiveSeekableRange() {
        CastMediaStatus status = client.mediaStatus;
        return status == null ? null : status.mediaLiveSeekableRange;
    }

    /** Whether live media plays at its newest point. */
    public final boolean isAtLiveEdge() {
        MediaLiveSeekableRange range = getLiveSeekableRange();
        // True when no range is known, the live event is done, or the position has reached the
        // window's end.
        return isLiveStream() && (range == null || range.isLiveDone || getStreamPosition() >= range.end);
    }

    /** The duration the media reports, in milliseconds, or MediaInfo.H0 when it reports none. */
    public final long getStreamDuration() {
        MediaInfo info = getMediaInfo();
        return info == null ? 0L : info.t0;
    }

    /** The length of the seekable live window, or else the media's duration. */
    public final long getApproximateDuration() {
        MediaLiveSeekableRange range = getLiveSeekableRange();
        // For example, start 10000 and end 70000 give 60000.
        return range != null ? range.end - range.start : getStreamDuration();
    }

    /** The position of the playing media, in milliseconds. */
    public final long getStreamPosition() {
        CastMediaStatus status = client.mediaStatus;
        return status == null ? 0L : status.position;
    }

    public final void setActiveTrackIds(long[] trackIds) {
        try {
            // The result of the request is ignored.
            client.sendActiveTracks((requestId, statusCode, data) -> { }, trackIds);
        } catch (zzao e) {
            // A send failure is only logged; the caller is not told.
            logger.warn("Cannot change tracks: %s", e.getMessage());
        }
    }

    public final void addProgressListener(MediaStatusCallback listener, long periodMillis) {
        // Adding the same listener twice does nothing, even with a different period.
        if (progressTaskByListener.containsKey(listener)) {
            return;
        }
        PendingTask task = progressTasks.get(periodMillis);
        if (task == null) {
            task = new PendingTask(this, periodMillis);
            progressTasks.put(periodMillis, task);
        }
        task.keys.add(listener);
        progressTaskByListener.put(listener, task);
        progressListeners.add(listener);
        // Without a media session the task is not scheduled yet.
        if (hasMediaSession()) {
            task.reschedule();
        }
    }

    public final void removeProgressListener(MediaStatusCallback listener) {
        PendingTask task = progressTaskByListener.remove(listener);
        // Removed from progressListeners even if it was never registered with a task.
        progressListeners.remove(listener);
        if (task == null) {
            return;
        }
        task.keys.remove(listener);
        // The last listener of a period cancels its task and drops it from the map.
        if (task.keys.isEmpty()) {
            handler.removeCallbacks(task.task);
            task.active = false;
            progressTasks.remove(task.delayMillis);
        }
    }

    /** Tells the listeners in keys the current position. */
    public final void notifyProgress(Set keys) {
        long position = getStreamPosition();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            ((MediaStatusCallback) iterator.next()).onProgressUpdated(position);
        }
    }
}
