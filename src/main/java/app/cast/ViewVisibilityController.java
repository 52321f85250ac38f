/*
 * Shows or hides a view based on the Cast media client. The view is hidden while the remote client
 * is active and not idle, and shown otherwise. It is re-checked on status updates and new
 * sessions. Sending a request shows the view, and ending the session hides it and drops the
 * client.
 */
package app.cast;

import android.view.View;

import cast.media.RemoteMediaClient;
import cast.session.CastSession;
import cast.ui.UIController;

/** Controls the visibility of a {@link View}. */
public final class ViewVisibilityController extends UIController {

  public final View view;

  public ViewVisibilityController(View view) {
    this.view = view;
  }

  @Override
  public void onStatusUpdated() {
    updateVisibility();
  }

  @Override
  public void onRequestSending() {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onSessionConnected(CastSession castSession) {
    // super runs before updateVisibility, which reads mediaClient.
    super.onSessionConnected(castSession);
    updateVisibility();
  }

  @Override
  public void onSessionEnded() {
    view.setVisibility(View.GONE);
    // With the client cleared, a later status update takes the visible branch until a new session
    // connects.
    mediaClient = null;
  }

  public void updateVisibility() {
    RemoteMediaClient remoteMediaClient = mediaClient;
    if (remoteMediaClient != null && remoteMediaClient.isActive() && !remoteMediaClient.isIdle()) {
      view.setVisibility(View.GONE);
    } else {
      view.setVisibility(View.VISIBLE);
    }
  }
}
