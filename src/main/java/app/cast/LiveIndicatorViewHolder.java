/*
 * Shows a live label and a dot on the expanded cast controller. On session connect it registers a
 * one-second progress listener, and it removes that listener when the session ends. Each connect,
 * end, progress tick or metadata change calls updateLiveIndicator. That method shows the label for
 * live streams and shows the dot only when playback is at the live position.
 */
package app.cast;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import cast.AnalyticsLogger;
import cast.ControllerEvent;
import cast.media.RemoteMediaClient;
import cast.session.CastSession;
import com.cellit.cellitnews.woai.R;
import styles.CollectionIndex;
import ui.MediaPlaybackClient;
import ui.UIController;

public final class LiveIndicatorViewHolder extends UIController
    implements RemoteMediaClient.MediaStatusCallback {
    public final TextView liveIndicatorText;
    public final ImageView liveIndicatorDot;
    public final MediaPlaybackClient remoteClient;

    public LiveIndicatorViewHolder(View view, MediaPlaybackClient client) {
        this.liveIndicatorText = (TextView)view.findViewById(R.id.live_indicator_text);
        this.liveIndicatorDot = (ImageView)view.findViewById(R.id.live_indicator_dot);
        this.remoteClient = client;
        // The dot tint is read from index 13 of the expanded-controller styleable, then applied
        // with SRC_IN so the drawable takes that colour.
        TypedArray typedArray = this.liveIndicatorDot.getContext().obtainStyledAttributes(
            null, CollectionIndex.styleable, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        int colorId = typedArray.getResourceId(13, 0);
        typedArray.recycle();
        int color = this.liveIndicatorDot.getContext().getResources().getColor(colorId);
        this.liveIndicatorDot.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Both views start gone (8) until a live session is seen.
        this.liveIndicatorText.setVisibility(8);
        this.liveIndicatorDot.setVisibility(8);
    }

    @Override
    public void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            // Progress callbacks arrive every 1000 ms and drive onProgressUpdated, so the
            // indicator refreshes once a second.
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        updateLiveIndicator();
    }

    @Override
    public void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }
        // Clearing the inherited client before refreshing makes updateLiveIndicator take the
        // hidden branch.
        this.remoteMediaClient = null;
        updateLiveIndicator();
    }

    @VisibleForTesting
    public void updateLiveIndicator() {
        boolean isLiveVisible = false;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession() && remoteMediaClient.isLiveStream()) {
            boolean isLive;
            // Without a seekable live range, the client's live-edge check decides. Otherwise, the
            // playback client's stream position plus its offset is tested as a live position.
            if (!remoteMediaClient.hasLiveSeekableRange()) {
                isLive = remoteMediaClient.isAtLiveEdge();
            } else {
                long streamPosition = this.remoteClient.getStreamPosition();
                isLive = this.remoteClient.isLivePosition(this.remoteClient.getPositionOffset() + streamPosition);
            }
            // The label shows for any live stream; only the dot depends on being at the live
            // position.
            this.liveIndicatorText.setVisibility(0);
            ImageView imageView = this.liveIndicatorDot;
            if (isLive) {
                isLiveVisible = true;
            }
            imageView.setVisibility(isLiveVisible ? 0 : 8);
            // The event is logged on every refresh that shows live content, so once per progress
            // tick while a live stream plays.
            AnalyticsLogger.log(ControllerEvent.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT);
            return;
        }
        this.liveIndicatorText.setVisibility(8);
        this.liveIndicatorDot.setVisibility(8);
    }

    @Override
    public void onProgressUpdated(long l) {
        updateLiveIndicator();
    }

    @Override
    public void onMetadataUpdated() {
        updateLiveIndicator();
    }
}
