// Stand-in for React Native's TouchEvent: one touch and the view it hit.
package touch;

import android.view.MotionEvent;

public final class TouchEventData {
    public final MotionEvent event;
    public final int touchEventType;
    public final int surfaceId;
    public final int targetTag;
    public final long timestamp;
    public final float viewX;
    public final float viewY;

    public TouchEventData(MotionEvent event, int touchEventType, int surfaceId, int targetTag, long timestamp,
            float viewX, float viewY) {
        this.event = event;
        this.touchEventType = touchEventType;
        this.surfaceId = surfaceId;
        this.targetTag = targetTag;
        this.timestamp = timestamp;
        this.viewX = viewX;
        this.viewY = viewY;
    }

    public MotionEvent motionEvent() {
        return event;
    }
}
