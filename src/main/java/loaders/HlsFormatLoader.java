package loaders;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.player.core.offline3.OfflineSourceLoader;
import com.bitmovin.player.core.streams.OfflineDownloadHelper;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Waits until the stream loader has prepared the HLS media, then gives the first format of the
 * first period that carries DRM init data, or null when none does.
 */
public final class HlsFormatLoader implements Function1<OfflineDownloadHelper, Format> {
    public final OfflineSourceLoader sourceLoader;

    public HlsFormatLoader(OfflineSourceLoader sourceLoader) {
        this.sourceLoader = sourceLoader;
    }

    @Override
    public Format invoke(OfflineDownloadHelper streamLoader) {
        while (!streamLoader.prepared && !streamLoader.failed) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw sneakyThrow(e);
            }
        }
        if (streamLoader.failed) {
            throw sneakyThrow(new IOException("Could not prepare the HLS source of " + sourceLoader.offlineContent.contentId));
        }
        TrackGroupArray groups = streamLoader.downloadHelper.getTrackGroups(0);
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            TrackGroup group = groups.get(groupIndex);
            for (int formatIndex = 0; formatIndex < group.length; formatIndex++) {
                Format format = group.getFormat(formatIndex);
                if (format.drmInitData != null) {
                    return format;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
