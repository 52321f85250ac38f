package cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cast.internal.CastMediaStatus;
import cast.media.GetStatusRequest;
import cast.media.RemoteMediaClient;

@RunWith(RobolectricTestRunner.class)
public class MediaStatusRequestTest {
    @Test
    public void getStatusSendsItsJsonAndTheStatusReplyUpdatesTheMediaStatus() throws Exception {
        List<String> namespaces = new ArrayList<>();
        List<JSONObject> sent = new ArrayList<>();
        // The sender records each namespace and parsed message. Malformed JSON throws an
        // AssertionError, which fails the test.
        RemoteMediaClient media = new RemoteMediaClient((namespace, message, requestId) -> {
            namespaces.add(namespace);
            try {
                sent.add(new JSONObject(message));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // A one-element array so the anonymous callback can increment it.
        int[] statusUpdates = {0};
        media.callbacks.add(new RemoteMediaClient.RemoteMediaClientCallback() {
            @Override
            public void onStatusUpdated() {
                statusUpdates[0]++;
            }

            @Override
            public void onQueueItemsChanged(int[] itemIds) {
            }
        });

        GetStatusRequest request = new GetStatusRequest(media);
        request.execute();

        assertEquals(CastSessionClient.NAMESPACE, namespaces.get(0));
        JSONObject message = sent.get(0);
        assertEquals("GET_STATUS", message.getString("type"));
        // No status has arrived yet, so there is no media session id to send.
        assertFalse(message.has("mediaSessionId"));
        // The reply must echo this id to be matched to the waiting request.
        long requestId = message.getLong("requestId");
        // Still pending: a request has no status until its reply arrives.
        assertNull(request.getStatus());

        // The reply is matched to the request by requestId.
        media.onDeviceConnected(null, CastSessionClient.NAMESPACE, "{\"type\":\"MEDIA_STATUS\",\"requestId\":" + requestId
                + ",\"status\":[{\"mediaSessionId\":7,\"playerState\":\"PAUSED\",\"currentTime\":12.5,"
                + "\"activeTrackIds\":[2],\"volume\":{\"level\":0.5,\"muted\":true},"
                + "\"media\":{\"contentId\":\"https://example.invalid/a.m3u8\",\"streamType\":\"BUFFERED\",\"duration\":60,"
                + "\"tracks\":[{\"trackId\":2,\"type\":\"TEXT\",\"subtype\":\"CAPTIONS\",\"language\":\"en\"}]}}]}");

        CastMediaStatus status = media.client.mediaStatus;
        assertEquals(7, status.mediaSessionId);
        // PAUSED is stored as 3.
        assertEquals(3, status.playerState);
        // currentTime 12.5 s becomes 12500 ms.
        assertEquals(12500L, status.position);
        assertEquals(0.5, status.volume, 0.0);
        assertEquals(2L, status.activeTrackIds[0]);
        // duration 60 s becomes 60000 ms.
        assertEquals(60000L, media.getMediaInfo().t0);
        assertEquals("en", media.getMediaInfo().u0.get(0).u0);
        assertEquals(2, media.getMediaInfo().u0.get(0).v0);
        // Code 0 marks the request as succeeded.
        assertEquals(0, request.getStatus().getStatusCode());
        // One reply gives exactly one status-updated callback.
        assertEquals(1, statusUpdates[0]);

        new GetStatusRequest(media).execute();
        // Later requests carry the session id (7) from the last status.
        assertEquals(7, sent.get(1).getInt("mediaSessionId"));
    }

    @Test
    public void anErrorReplyFailsTheWaitingRequestAndKeepsTheStatus() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        RemoteMediaClient media = new RemoteMediaClient((namespace, message, requestId) -> {
            try {
                sent.add(new JSONObject(message));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        GetStatusRequest request = new GetStatusRequest(media);
        request.execute();
        long requestId = sent.get(0).getLong("requestId");

        media.onDeviceConnected(null, CastSessionClient.NAMESPACE,
                "{\"type\":\"INVALID_REQUEST\",\"requestId\":" + requestId + ",\"reason\":\"INVALID_COMMAND\"}");

        // An INVALID_REQUEST reply fails the request with code 2100.
        assertEquals(2100, request.getStatus().getStatusCode());
        // An error reply must not create or change the media status.
        assertNull(media.client.mediaStatus);
    }
}
