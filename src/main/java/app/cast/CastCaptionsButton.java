/*
 * Keeps a closed-captions view enabled only while a ready media client reports media whose track
 * list passes the check in updateButtonState and the client does not block captions. In every
 * other case it disables the view and sets the unavailable content description. Media status
 * updates and session connects re-run the check. Disconnect and end disable the view, and end also
 * clears the mediaClient field inherited from CastViewController.
 */
package app.cast;

import android.content.Context;
import android.view.View;

import com.cellit.cellitnews.woai.R;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import java.util.Iterator;
import java.util.List;

import castmedia.PlaybackClient;
import castsession.SessionHandle;
import castui.CastViewController;

/**
 * Enables the closed-captions view only when the current media offers a usable caption track.
 */
public final class CastCaptionsButton extends CastViewController {
    public final View button;
    public final String captionsLabel;
    public final String unavailableLabel;

    public CastCaptionsButton(View view, Context context) {
        this.button = view;
        this.captionsLabel = context.getString(R.string.cast_closed_captions);
        this.unavailableLabel = context.getString(R.string.cast_closed_captions_unavailable);
        // Starts disabled so that nothing is clickable before a session connect runs
        // updateButtonState.
        view.setEnabled(false);
    }

    public final void updateButtonState() {
        PlaybackClient remoteMediaClient = this.mediaClient;
        if (remoteMediaClient == null || !remoteMediaClient.isReady()) {
            this.button.setEnabled(false);
            this.button.setContentDescription(this.unavailableLabel);
            return;
        }
        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
        // Missing media info is handled the same way as an empty track list.
        List tracks = mediaInfo != null ? mediaInfo.u0 : null;
        if (tracks == null || tracks.isEmpty()) {
            this.button.setEnabled(false);
            this.button.setContentDescription(this.unavailableLabel);
            return;
        }
        // Captions are offered once a type-1 track or a second type-2 track is found.
        int type2Count = 0;
        Iterator it = tracks.iterator();
        while (true) {
            // The loop runs out without a break when no track qualifies; for example, tracks of
            // types [2, 3] leave type2Count at 1, so the view is disabled.
            if (!it.hasNext()) {
                this.button.setEnabled(false);
                this.button.setContentDescription(this.unavailableLabel);
                return;
            }
            int trackType = ((MediaTrack) it.next()).s;
            if (trackType == 2) {
                type2Count++;
                if (type2Count > 1) {
                    break;
                }
            } else if (trackType == 1) {
                break;
            }
        }
        // Even with a qualifying track, blocksCaptions returning true disables the view.
        if (!remoteMediaClient.blocksCaptions()) {
            this.button.setEnabled(true);
            this.button.setContentDescription(this.captionsLabel);
            return;
        }
        this.button.setEnabled(false);
        this.button.setContentDescription(this.unavailableLabel);
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateButtonState();
    }

    @Override
    public final void onSessionConnected(SessionHandle castSession) {
        super.onSessionConnected(castSession);
        // The view is enabled first, but updateButtonState may turn it off again straight away.
        this.button.setEnabled(true);
        updateButtonState();
    }

    @Override
    public final void onSessionDisconnected() {
        this.button.setEnabled(false);
    }

    @Override
    public final void onSessionEnded() {
        this.button.setEnabled(false);
        // With mediaClient null, later status updates take the disabled branch at the top of
        // updateButtonState.
        this.mediaClient = null;
    }
}
