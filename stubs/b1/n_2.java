// Stand-in for the media engine's license-duration query task: reads the remaining license and playback time of a session into a future.
package b1;

import android.util.Pair;

import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;

import java.util.Map;

public final class n_2 implements Runnable {
    private final OfflineLicenseHelper helper;
    private final hf.l_2 future;
    private final DrmSession session;

    public n_2(OfflineLicenseHelper helper, hf.l_2 future, DrmSession session) {
        this.helper = helper;
        this.future = future;
        this.session = session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            Map<String, String> keyStatus = session.queryKeyStatus();
            Pair<Long, Long> remaining = keyStatus == null ? null
                    : Pair.create(durationSec(keyStatus, "LicenseDurationRemaining"),
                            durationSec(keyStatus, "PlaybackDurationRemaining"));
            session.h(null);
            helper.b.release();
            future.set(remaining);
        } catch (Throwable t) {
            future.setException(t);
        }
    }

    private static long durationSec(Map<String, String> keyStatus, String property) {
        try {
            String value = keyStatus.get(property);
            return value == null ? -9223372036854775807L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -9223372036854775807L;
        }
    }
}
