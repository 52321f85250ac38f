package cast;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.internal.zzao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cast.internal.CastMediaStatus;

/**
 * The media control channel: sends media requests as JSON in the media namespace and reads the
 * receiver's answers, which update the media status and settle the waiting requests.
 */
public final class CastSessionClient {
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";

    /** Sends one message of the channel to the receiver. */
    public interface MessageSink {
        void send(String namespace, String message, long requestId);
    }

    public final TaggedLogger logger = new TaggedLogger("MediaControlChannel", null);
    public final RequestTracker statusRequests = new RequestTracker();
    public final RequestTracker queueItemsRequests = new RequestTracker();
    public final RequestTracker queueItemIdsRequests = new RequestTracker();
    public final RequestTracker skipAdRequests = new RequestTracker();
    public final RequestTracker commandRequests = new RequestTracker();
    public final MessageSink sink;
    @Nullable
    public CastSessionListener listener;
    @Nullable
    public CastMediaStatus mediaStatus;
    /**
     * Starts at 0, so the first id is 1 and no real id equals -1.
     */
    private long lastRequestId;

    public CastSessionClient(MessageSink sink) {
        this.sink = sink;
    }

    /**
     * synchronized, so concurrent senders never share an id.
     */
    public final synchronized long nextRequestId() {
        return ++lastRequestId;
    }

    /**
     * Throws when no status has arrived yet or the last MEDIA_STATUS had an empty list.
     */
    public final int getMediaSessionId() throws zzao {
        CastMediaStatus status = this.mediaStatus;
        if (status == null) {
            throw new zzao("No current media session");
        }
        return status.mediaSessionId;
    }

    public final void sendMessage(String message, long requestId) {
        logger.debug("Sending: %s", message);
        sink.send(NAMESPACE, message, requestId);
    }

    /**
     * Moves playback within the queue: to the item (0 keeps the current one), to the position in
     * milliseconds (-1 keeps it), with resume state 1 to play, 2 to pause, anything else unchanged.
     */
    public final void sendQueueCommand(ResultCallbacks callbacks, int itemId, long position, int resumeState,
            @Nullable JSONObject customData) throws zzao {
        JSONObject message = new JSONObject();
        // The id is used up even when the message cannot be sent. If getMediaSessionId throws,
        // that exception escapes the try, and nothing is sent or tracked.
        long requestId = nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "QUEUE_UPDATE");
            message.put("mediaSessionId", getMediaSessionId());
            if (itemId != 0) {
                message.put("currentItemId", itemId);
            }
            if (position != -1L) {
                // Milliseconds become seconds: 15500 gives 15.5.
                message.put("currentTime", position / 1000.0);
            }
            if (resumeState == 1) {
                message.put("resumeState", "PLAYBACK_START");
            } else if (resumeState == 2) {
                message.put("resumeState", "PLAYBACK_PAUSE");
            }
            if (customData != null) {
                message.put("customData", customData);
            }
        } catch (JSONException e) {
            // A JSON error is only logged, and whatever was built is still sent.
            logger.error("Error creating queue message: %s", e.getMessage());
        }
        sendMessage(message.toString(), requestId);
        // Tracked under the same id that went out, so the answer can settle these callbacks.
        commandRequests.track(requestId, callbacks);
    }

    /** Sends a command without arguments for the current media session, such as PLAY or PAUSE. */
    public final void sendCommand(ResultCallbacks callbacks, String type) throws zzao {
        JSONObject message = new JSONObject();
        long requestId = nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", type);
            message.put("mediaSessionId", getMediaSessionId());
        } catch (JSONException e) {
            logger.error("Error creating %s message: %s", type, e.getMessage());
        }
        sendMessage(message.toString(), requestId);
        commandRequests.track(requestId, callbacks);
    }

    /** Makes exactly these tracks active. */
    public final void sendActiveTracks(ResultCallbacks callbacks, long[] trackIds) throws zzao {
        JSONObject message = new JSONObject();
        long requestId = nextRequestId();
        try {
            message.put("requestId", requestId);
            message.put("type", "EDIT_TRACKS_INFO");
            message.put("mediaSessionId", getMediaSessionId());
            JSONArray ids = new JSONArray();
            for (long id : trackIds) {
                ids.put(id);
            }
            message.put("activeTrackIds", ids);
        } catch (JSONException e) {
            logger.error("Error creating tracks message: %s", e.getMessage());
        }
        sendMessage(message.toString(), requestId);
        commandRequests.track(requestId, callbacks);
    }

    /** Reads one message the receiver sent in the media namespace. */
    public final void onMessageReceived(String text) {
        logger.debug("message received: %s", text);
        try {
            JSONObject message = new JSONObject(text);
            String type = message.getString("type");
            // -1 marks a message without a request id; settle then does nothing.
            long requestId = message.optLong("requestId", -1L);
            switch (type) {
                case "MEDIA_STATUS": {
                    JSONArray statuses = message.getJSONArray("status");
                    // Only the first status entry is used, and an empty list clears the status.
                    // The previous status fills whatever the message leaves out.
                    this.mediaStatus = statuses.length() > 0 ? statusFromJson(statuses.getJSONObject(0), this.mediaStatus) : null;
                    settle(requestId, 0, null);
                    if (listener != null) {
                        listener.notifyStatusUpdated();
                    }
                    break;
                }
                case "QUEUE_ITEM_IDS": {
                    JSONArray ids = message.optJSONArray("itemIds");
                    // A missing itemIds array gives an empty array, and the listener still hears
                    // of it.
                    int[] itemIds = new int[ids == null ? 0 : ids.length()];
                    for (int i = 0; i < itemIds.length; i++) {
                        itemIds[i] = ids.getInt(i);
                    }
                    queueItemIdsRequests.complete(requestId, 0, message);
                    if (listener != null) {
                        listener.notifyItemsChanged(itemIds);
                    }
                    break;
                }
                case "QUEUE_ITEMS":
                    queueItemsRequests.complete(requestId, 0, message);
                    break;
                case "INVALID_PLAYER_STATE":
                case "LOAD_FAILED":
                case "LOAD_CANCELLED":
                case "INVALID_REQUEST":
                case "ERROR":
                    // Every error reply settles its request with status 2100 and the receiver's
                    // customData, which may be null.
                    settle(requestId, 2100, message.optJSONObject("customData"));
                    break;
                default:
                    logger.warn("Unknown message type: %s", type);
            }
        } catch (JSONException e) {
            // A malformed message, or one without type, is dropped, and no request is settled.
            logger.warn("Message is malformed (%s); ignoring: %s", e.getMessage(), text);
        }
    }

    private void settle(long requestId, int statusCode, @Nullable JSONObject data) {
        if (requestId == -1L) {
            return;
        }
        // Each tracker is tried in turn. The search stops at the first whose complete returns
        // true, so an id settles at most one tracker.
        if (!statusRequests.complete(requestId, statusCode, data) && !commandRequests.complete(requestId, statusCode, data)
                && !skipAdRequests.complete(requestId, statusCode, data)
                && !queueItemsRequests.complete(requestId, statusCode, data)) {
            queueItemIdsRequests.complete(requestId, statusCode, data);
        }
    }

    /**
     * Unknown or missing states map to 0.
     */
    private static int playerState(String state) {
        switch (state) {
            case "IDLE":
                return 1;
            case "PLAYING":
                return 2;
            case "PAUSED":
                return 3;
            case "BUFFERING":
                return 4;
            case "LOADING":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Unknown or missing reasons map to 0.
     */
    private static int idleReason(String reason) {
        switch (reason) {
            case "FINISHED":
                return 1;
            case "CANCELLED":
                return 2;
            case "INTERRUPTED":
                return 3;
            case "ERROR":
                return 4;
            default:
                return 0;
        }
    }

    private static CastMediaStatus statusFromJson(JSONObject json, @Nullable CastMediaStatus previous) throws JSONException {
        // A status without media keeps the previous media info, or null when there is none.
        MediaInfo mediaInfo = json.has("media") ? mediaFromJson(json.getJSONObject("media"))
                : previous == null ? null : previous.mediaInfo;
        JSONObject volume = json.optJSONObject("volume");
        JSONArray active = json.optJSONArray("activeTrackIds");
        long[] activeTrackIds = null;
        if (active != null) {
            activeTrackIds = new long[active.length()];
            for (int i = 0; i < activeTrackIds.length; i++) {
                activeTrackIds[i] = active.getLong(i);
            }
        }
        JSONObject customData = json.optJSONObject("customData");
        // currentTime is in seconds: 12.5 gives 12500 ms, and a missing value gives 0.
        // mediaSessionId is required, so its absence drops the whole message. A missing volume
        // gives level 0 and not muted. Fields the message never carries come from previous, or
        // default when there is none.
        return new CastMediaStatus(mediaInfo,
                (long) (json.optDouble("currentTime", 0.0) * 1000.0),
                json.getInt("mediaSessionId"),
                json.optDouble("playbackRate", 1.0),
                playerState(json.optString("playerState", "")),
                idleReason(json.optString("idleReason", "")),
                json.optLong("supportedMediaCommands", 0L),
                previous == null ? 0L : previous.streamPosition,
                volume == null ? 0.0 : volume.optDouble("level", 0.0),
                volume != null && volume.optBoolean("muted", false),
                activeTrackIds,
                json.optInt("currentItemId", 0),
                json.optInt("loadingItemId", 0),
                customData == null ? null : customData.toString(),
                previous == null ? 0 : previous.subtitleId,
                previous == null ? null : previous.items,
                previous != null && previous.playingAd,
                previous == null ? null : previous.breakStatus,
                previous == null ? null : previous.videoInfo,
                previous == null ? null : previous.mediaLiveSeekableRange,
                previous == null ? null : previous.queueData);
    }

    private static MediaInfo mediaFromJson(JSONObject json) throws JSONException {
        String streamType = json.optString("streamType", "NONE");
        List<MediaTrack> tracks = null;
        JSONArray trackArray = json.optJSONArray("tracks");
        // Without a tracks array, tracks stays null rather than empty.
        if (trackArray != null) {
            tracks = new ArrayList<>();
            for (int i = 0; i < trackArray.length(); i++) {
                tracks.add(trackFromJson(trackArray.getJSONObject(i)));
            }
        }
        // A missing or negative duration uses MediaInfo.H0. Otherwise seconds become milliseconds:
        // 90.25 gives 90250.
        double duration = json.optDouble("duration", -1.0);
        // Only BUFFERED and LIVE are told apart; any other stream type gives 0.
        return new MediaInfo(json.optString("contentId", null),
                "BUFFERED".equals(streamType) ? 1 : "LIVE".equals(streamType) ? 2 : 0,
                json.optString("contentType", null),
                duration < 0 ? MediaInfo.H0 : (long) (duration * 1000.0),
                tracks,
                json.optJSONObject("customData"));
    }

    private static MediaTrack trackFromJson(JSONObject json) throws JSONException {
        String type = json.optString("type", "");
        String subtype = json.optString("subtype", "");
        List<String> roles = null;
        JSONArray roleArray = json.optJSONArray("roles");
        if (roleArray != null) {
            roles = new ArrayList<>();
            for (int i = 0; i < roleArray.length(); i++) {
                roles.add(roleArray.getString(i));
            }
        }
        // trackId is required, so a track without one drops the whole message. An unknown type or
        // subtype gives 0.
        return new MediaTrack(json.getLong("trackId"),
                "TEXT".equals(type) ? MediaTrack.TYPE_TEXT : "AUDIO".equals(type) ? MediaTrack.TYPE_AUDIO
                        : "VIDEO".equals(type) ? MediaTrack.TYPE_VIDEO : 0,
                json.optString("trackContentId", null),
                json.optString("trackContentType", null),
                json.optString("name", null),
                json.optString("language", null),
                "SUBTITLES".equals(subtype) ? 1 : "CAPTIONS".equals(subtype) ? 2 : "DESCRIPTIONS".equals(subtype) ? 3
                        : "CHAPTERS".equals(subtype) ? 4 : "METADATA".equals(subtype) ? 5 : 0,
                roles,
                json.optJSONObject("customData"));
    }
}
