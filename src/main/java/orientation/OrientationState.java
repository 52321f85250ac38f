package orientation;

import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * The manually set viewing direction, the angular velocity it is turning with (null when it is
 * not turning) and the time integrated since the velocity was set.
 */
public final class OrientationState {
    public ViewingDirection direction;
    public Vector3 orientation;
    public double elapsedTime;

    /**
     * Starts not turning: orientation stays null and elapsedTime 0.
     */
    public OrientationState(ViewingDirection direction) {
        this.direction = direction;
    }
}
