package m3;

import com.bitmovin.media3.common.TrackGroup;

/**
 * A format of a track group, given as the group and the format's index in it.
 */
public final class a_2 {
    public final TrackGroup a;
    /**
     * The format's position in the group. It is not range-checked here.
     */
    public final int b;

    public a_2(TrackGroup group, int formatIndex) {
        this.a = group;
        this.b = formatIndex;
    }
}
