/*
 * Handles taps on the activity's U0 view by switching playback through the media client that
 * activity.e() returns.
 */
package cast.widget.controller;

import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.service.client.r_2;

public final class PlayPauseListener implements View.OnClickListener {
	public final ExpandedControllerActivity activity;

	public PlayPauseListener(ExpandedControllerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A tap does nothing unless U0 is clickable, and also does nothing when no client is
		// returned.
		if (activity.U0.isClickable()) {
			nb.h_2 mediaClient = activity.e();

			if (mediaClient != null) {
				r_2.e("Must be called from the main thread.");
				// When L() is true, an nb.k_2 built around the client is passed to the static M;
				// otherwise the static D runs.
				if (mediaClient.L()) {
					nb.h_2.M(new nb.k_2(mediaClient));
				} else {
					nb.h_2.D();
				}
			}
		}
	}
}
