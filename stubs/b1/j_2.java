// Stand-in for the media engine's default ExoMediaDrm provider: a platform MediaDrm for the scheme, or a dummy one where the device lacks it.
package b1;

import com.bitmovin.media3.exoplayer.drm.DummyExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.ExoMediaDrm;
import com.bitmovin.media3.exoplayer.drm.FrameworkMediaDrm;
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException;

public final class j_2 {
    public static final ExoMediaDrm.Provider a = uuid -> {
        try {
            return FrameworkMediaDrm.n(uuid);
        } catch (UnsupportedDrmException e) {
            return new DummyExoMediaDrm();
        }
    };

    private j_2() {
    }
}
