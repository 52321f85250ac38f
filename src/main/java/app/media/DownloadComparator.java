/*
 * Comparator with two shared instances selected by kind. Kind 0 compares Download objects by
 * delegating to DownloadManager.InternalHandler.a. Any other kind casts both arguments to Integer
 * and reports them equal.
 */
package app.media;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import collections.Key;

import java.util.Comparator;

public final class DownloadComparator implements Comparator {
    public static final app.media.DownloadComparator DOWNLOAD_ORDER = new DownloadComparator(0);
    public static final app.media.DownloadComparator INTEGER_ORDER = new DownloadComparator(1);
    /**
     * Selects the branch in compare; only 0 is special, and every other value takes the Integer
     * branch.
     */
    public final int kind;

    public DownloadComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o2, Object other) {
        switch (kind) {
            case 0:
                return DownloadManager.InternalHandler.a((Download) o2, (Download) other);

            default:

                Integer integer1 = (Integer) o2;
                Integer integer2 = (Integer) other;

                Key<Integer> key = DefaultTrackSelector.k;

                // Every pair of Integers compares as 0, so a stable sort with this instance keeps
                // the input order unchanged.
                return 0;
        }
    }
}
