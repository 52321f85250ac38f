/*
 * Holds the per-gesture touch data and a listener with start, end and cancel callbacks. The
 * constructor sets the touch slop and, by the app's target SDK, turns on double-tap detection and
 * multi-touch. A DoubleTapListener writes into these fields, and a nonzero state marks the gesture
 * active.
 */
package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

public final class TouchState {

	public final Listener listener;
	public GestureDetector detector;

	public int state = 0;
	public int touchSlop;
	public boolean pressed;
	public boolean moved;
	public boolean usesDoubleTap;
	public boolean usesMultiTouch;
	public long startTime;
	public long lastTime;
	public float startX;
	public float startY;
	public float lastX;
	public float lastY;
	public float currentX;
	public float currentY;
	public float distance;

	public TouchState(Context context, Listener listener) {
		this.listener = listener;
		// Double the platform slop; a scaled slop of 8 px gives 16.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
		int version = context.getApplicationInfo().targetSdkVersion;
		// Double tap and its detector are set up only when the target SDK is above JELLY_BEAN_MR2;
		// otherwise detector stays null and callers must allow for that.
		if (version > android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			usesDoubleTap = true;
			if (detector == null) {
				GestureDetector.SimpleOnGestureListener onGestureListener =
					new DoubleTapListener(this);
				detector = new GestureDetector(context, onGestureListener, null);
			}
		}
		// Multi-touch is flagged only when the target SDK is above LOLLIPOP_MR1.
		if (version > android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
			usesMultiTouch = true;
		}
	}

	public final boolean isActive() {
		return state != 0;
	}

	public interface Listener {

		public void onStart(TouchState handler);

		public void onEnd(TouchState handler);

		public void onCancel(TouchState handler);
	}
}
