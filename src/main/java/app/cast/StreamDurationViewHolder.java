/*
 * Shows the stream duration on the cast controller as formatted text. It refreshes on session
 * connect, session end, each one-second progress tick and each metadata change. When there is no
 * client or no media session, it shows the invalid-duration string instead.
 */
package app.cast;

import android.widget.TextView;

import cast.media.RemoteMediaClient;
import cast.session.CastSession;
import com.cellit.cellitnews.woai.R;
import com.google.android.gms.cast.MediaInfo;
import ui.MediaPlaybackClient;
import ui.UIController;

public final class StreamDurationViewHolder extends UIController
    implements RemoteMediaClient.MediaStatusCallback {
    public final TextView durationText;
    public final MediaPlaybackClient remoteClient;

    public StreamDurationViewHolder(TextView textView, MediaPlaybackClient playbackClient) {
        this.durationText = textView;
        this.remoteClient = playbackClient;
        // The invalid-duration text is shown until a session supplies a value.
        this.durationText.setText(this.durationText.getContext().getString(R.string.cast_invalid_stream_duration_text));
    }

    @Override
    public void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        this.updateDuration();
    }

    @Override
    public void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }
        // Clearing the client makes the next refresh fall back to the invalid-duration text.
        this.remoteMediaClient = null;
        this.updateDuration();
    }

    public void updateDuration() {
        long streamDuration;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null && remoteMediaClient.hasMediaSession()) {
            streamDuration = remoteMediaClient.getStreamDuration();
            // When the reported duration equals MediaInfo.H0, the approximate duration is used
            // instead.
            if (streamDuration == MediaInfo.H0) {
                streamDuration = remoteMediaClient.getApproximateDuration();
            }
            this.durationText.setText(this.remoteClient.formatTime(streamDuration));
            return;
        }
        this.durationText.setText(this.durationText.getContext().getString(R.string.cast_invalid_stream_duration_text));
    }

    @Override
    public void onProgressUpdated(long l) {
        this.updateDuration();
    }

    @Override
    public void onMetadataUpdated() {
        this.updateDuration();
    }
}
