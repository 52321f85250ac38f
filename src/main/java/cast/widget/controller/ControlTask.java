/*
 * Runs one of three small jobs on target, chosen by type: a selection accessibility event from a
 * CastSeekBar, the f callback of a zzcjs listener when one is set, or b on a ga1.
 */
package cast.widget.controller;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.ads.zzcip;
import com.google.android.gms.internal.ads.zzcjs;

import app.core.ga1;
import app.core.s90;

public final class ControlTask implements Runnable {

	public final int type;
	public final Object target;

	public ControlTask(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (type) {
			// 4 is AccessibilityEvent.TYPE_VIEW_SELECTED.
			case 0:
				((CastSeekBar) target).sendAccessibilityEvent(4);
				break;
			case 1:
				s90 adListener = ((zzcjs) target).u0;
				if (adListener != null) {
					((zzcip) adListener).f();
				}
				break;
			// Any type other than 0 or 1 treats target as a ga1.
			default:
				((ga1) target).b();
		}
	}
}
