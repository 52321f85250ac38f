package app.media;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class MetadataSink implements MetadataOutput{
    public static final MetadataSink INSTANCE = new MetadataSink();

    @Override
    public void I(Metadata metadata) {
        DefaultTrackSelector.Parameters parameters = DownloadHelper.n;
    }

    /**
     * Passes string as the first argument and message joined to value as the second to Log.h. For
     * example, ("count=", 3, tag) passes "count=3".
     */
    public static void logValue(String message, int value, String string) {
        Log.h(string, message + value);
    }

    /**
     * Appends prefix, number and suffix with no separators, so ("t=", 15, "ms") appends "t=15ms".
     */
    public static void appendLong(StringBuilder stringBuilder, String prefix, long time, String suffix) {
        stringBuilder.append(prefix);
        stringBuilder.append(time);
        stringBuilder.append(suffix);
    }
}
