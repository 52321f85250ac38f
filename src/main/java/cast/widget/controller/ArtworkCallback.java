/*
 * Receives a loaded bitmap through the b callback and shows it in the activity's R0 image view,
 * hiding S0.
 */
package cast.widget.controller;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

public final class ArtworkCallback implements ob.a_2 {
	public final ExpandedControllerActivity activity;

	public ArtworkCallback(ExpandedControllerActivity activity) {
		this.activity = activity;
	}

	@TargetApi(23)
	@Override
	public final void b(Bitmap bitmap) {
		// A null bitmap leaves both views unchanged.
		if (bitmap != null) {
			if (activity.S0 != null) {
				// 8 is View.GONE and 0 below is View.VISIBLE, so the bitmap takes the place of S0
				// on screen.
				activity.S0.setVisibility(8);
			}
			if (activity.R0 != null) {
				activity.R0.setVisibility(0);
				activity.R0.setImageBitmap(bitmap);
			}
		}
	}
}
