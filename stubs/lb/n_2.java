// Stands in for Play services' cast MediaQueueItem under its shrunk name (lb.n_2).
package lb;

import com.google.android.gms.cast.MediaInfo;

public class n_2 {
    /** Media info. */
    public final MediaInfo f;

    public n_2(MediaInfo media) {
        this.f = media;
    }
}
