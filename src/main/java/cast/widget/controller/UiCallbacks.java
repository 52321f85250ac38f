/*
 * Updates the activity as media client events arrive: it sets loading text, calls the activity's
 * h, i and j refresh methods, or finishes the activity when no usable client remains.
 */
package cast.widget.controller;

import com.cellit.cellitnews.woai.R;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Media client callbacks that update the UI of the activity.
 */
public final class UiCallbacks implements nb.h_2.b_2 {
	public final ExpandedControllerActivity activity;

	public UiCallbacks(ExpandedControllerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void g() {
	}

	@Override
	public final void i() {
		// Replaces the text of J0 with the loading string.
		activity.J0.setText(activity.getResources().getString(R.string.cast_expanded_controller_loading));
	}

	@Override
	public final void f() {
		int i = ExpandedControllerActivity.O1;
		activity.i();
	}

	@Override
	public final void d() {
		int i = ExpandedControllerActivity.O1;
		activity.j();
	}

	@Override
	public final void o() {
		nb.h_2 client = activity.e();
		int i = ExpandedControllerActivity.O1;
		// With no client, or with one whose j() is false, the activity finishes unless K1 is set,
		// and no refresh happens.
		if (client == null || !client.j()) {
			if (!activity.K1) {
				activity.finish();
			}
			return;
		}
		// K1 is cleared before the refresh, so a later event that finds no usable client finishes
		// the activity.
		activity.K1 = false;
		activity.h();
		activity.j();
	}

	@Override
	public final void l() {
	}
}
