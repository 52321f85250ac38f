package cast2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.cast.CastLogging;
import com.bitmovin.player.core.cast.CastPlayer;

import cast.internal.o_2;

import cast.media.QueueRequest;

import org.json.JSONObject;

import app.service.client.r_2;

/**
 * Moves the remote player to positionMs, either within the active source or by switching to
 * another item of the remote queue.
 */
public final class CastLoadSourceCommand implements Runnable {
    public final CastPlayer player;
    public final Source target;
    public final long positionMs;

    public CastLoadSourceCommand(CastPlayer player, Source target, long positionMs) {

        this.player = player;
        this.target = target;
        this.positionMs = positionMs;
    }

    @Override
    public final void run() {
        CastPlayer player = this.player;
        Source target = this.target;
        long position = this.positionMs;
        mb.e_2 session = player.castContext.d().c();
        if (session != null && session.c()) {
            nb.h_2 client = session.n();
            if (client != null) {
                // Compared by reference; only the very same active source gets a plain seek.
                if (player.sourceProvider.getActiveSource() == target) {
                    o_2.a_2 builder = new o_2.a_2();
                    builder.a = position;
                    client.y(builder.a());
                } else {
                    // A null item id means the source has no entry in the remote queue.
                    Integer itemId = player.castSourcesMapper.getSourceIndex(target);
                    if (itemId != null) {
                        int intValue = itemId.intValue();
                        // Captured before the request and handed to the callback, which applies it
                        // once the result arrives.
                        boolean playWhenReady = player.cafStateConverter.playerState.isPlayingOrBuffering;
                        JSONObject customData = new JSONObject();
                        r_2.e("Must be called from the main thread.");
                        vb.a_2 result;
                        // Both branches produce a result, so the play/pause callback is always
                        // attached.
                        if (!client.L()) {
                            result = nb.h_2.D();
                        } else {
                            QueueRequest request = new QueueRequest(client, intValue, position, customData);
                            result = request;
                            nb.h_2.M(request);
                        }
                        result.setResultCallback(new CastPlayer.PlayPauseResultCallback(playWhenReady, client));
                    } else {
                        // No request is sent; the inconsistency is reported as a player warning
                        // and in the log.
                        player.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed, "Seeking on the remote player is not possible, as the playlist state is inconsistent"));
                        CastLogging.LOGGER.warn("Seeking on the remote player is not possible, as the playlist state is inconsistent");
                    }
                }
            }
        }
    }
}
