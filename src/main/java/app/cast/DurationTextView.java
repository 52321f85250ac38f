/*
 * Keeps a TextView showing the end time of the current cast media. Connecting a session registers
 * a progress listener, and ending a session removes it and clears the client. Every progress tick,
 * status change or session event goes through updateText. That method shows a placeholder when
 * there is no media session, hides the view for a live stream that has no live range, and
 * otherwise shows the formatted start time plus duration.
 */
package app.cast;

import android.widget.TextView;

import com.cellit.cellitnews.woai.R;

import cast.session.CastSession;
import cast.media.RemoteMediaClient;
import pb.MediaPlaybackClient;
import pb.UIController;

public final class DurationTextView extends UIController implements RemoteMediaClient.MediaStatusCallback {
    public final TextView textView;
    public final MediaPlaybackClient playbackClient;

    @Override // cast.media.RemoteMediaClient.MediaStatusCallback
    public final void onProgressUpdated(long progress) {
        updateText();
    }

    @Override // cast.media.RemoteMediaClient.MediaStatusCallback
    public final void onStatusUpdated() {
        updateText();
    }

    @Override // pb.UIController
    public final void onSessionConnected(CastSession castSession) {
        super.onSessionConnected(castSession);
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            // Progress callbacks arrive every 1000 ms, so the text refreshes about once a second
            // during playback.
            remoteMediaClient.addProgressListener(this, 1000L);
        }
        updateText();
    }

    @Override // pb.UIController
    public final void onSessionEnded() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            remoteMediaClient.removeProgressListener(this);
        }
        // The client is cleared before the refresh, so updateText takes the placeholder branch.
        this.remoteMediaClient = null;
        updateText();
    }

    public final void updateText() {
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        // With no client, or a client without a media session, the placeholder text replaces any
        // previous duration.
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            TextView textView = this.textView;
            textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
            return;
        }
        // A non-live stream always shows a time. A live stream shows one only when the playback
        // client has a live range.
        if (!remoteMediaClient.isLiveStream() || this.playbackClient.getLiveRange() != null) {
            this.textView.setVisibility(0);
            TextView textView2 = this.textView;
            MediaPlaybackClient client = this.playbackClient;
            long duration = client.getDurationMs();
            // Example: a start time of 60000 ms and a duration of 300000 ms format 360000 ms, the
            // end position.
            textView2.setText(client.formatTime(client.getStartTimeMs() + duration));
            return;
        }
        // A visibility of 8 is View.GONE: a live stream without a range shows no duration and
        // takes no space.
        this.textView.setVisibility(8);
    }

    public DurationTextView(TextView textView, MediaPlaybackClient playbackClient) {
        this.textView = textView;
        this.playbackClient = playbackClient;
        // The placeholder stays until a session connects and updateText runs.
        textView.setText(textView.getContext().getString(R.string.cast_invalid_stream_duration_text));
    }
}
