/*
 * Comparator with two shared instances selected by kind. Kind 0 delegates Download comparison to
 * DownloadManager.InternalHandler.a. Any other kind orders Integers ascending, with -1 placed
 * ahead of every other value.
 */
package app.media;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import collections.Key;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public static final app.media.IndexComparator DOWNLOAD_ORDER = new IndexComparator(0);
    public static final app.media.IndexComparator INTEGER_ORDER = new IndexComparator(1);
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o2, Object other) {
        switch (kind) {
            case 0:
                return DownloadManager.InternalHandler.a((Download) o2, (Download) other);

            default:

                // For example, [3, -1, 1] sorts to [-1, 1, 3]. Comparing against -1 unboxes both
                // values, so a null element throws NullPointerException.
                int result;
                Integer integer1 = (Integer) o2;
                Integer integer2 = (Integer) other;

                Key<Integer> key = DefaultTrackSelector.k;

                // -1 sorts before any other value
                if (integer1 == -1) {
                    // Two -1 values compare equal, so the result stays consistent whichever
                    // argument comes first.
                    if (integer2 != -1) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                } else if (integer2 == -1) {
                    result = 1;
                } else {
                    // The sign of the difference gives the order: 7 against 3 yields 4, so 3 sorts
                    // first.
                    result = integer1 - integer2;
                }
                return result;
        }
    }
}
