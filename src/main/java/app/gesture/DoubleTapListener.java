/*
 * Gesture listener that, on a double tap, records the tap position in a shared TouchState and sets
 * its state to 1 so isActive returns true.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

	public final TouchState handler;

	public DoubleTapListener(TouchState touchState) {
		super();
		handler = touchState;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent motionEvent) {
		handler.lastX = motionEvent.getX();
		handler.lastY = motionEvent.getY();
		handler.state = 1;
		// Returning true tells GestureDetector the double tap was consumed.
		return true;
	}
}
