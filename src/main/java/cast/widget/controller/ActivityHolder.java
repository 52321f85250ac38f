package cast.widget.controller;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * A holder class containing an {@link ExpandedControllerActivity}.
 */
public final class ActivityHolder {
	/**
	 * Strong reference: the activity stays reachable as long as this holder is.
	 */
	public final ExpandedControllerActivity activity;

	public ActivityHolder(ExpandedControllerActivity activity) {
		this.activity = activity;
	}
}
