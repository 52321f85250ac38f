/*
 * Comparator with two shared instances selected by kind. Kind 0 delegates Download comparison to
 * DownloadManager.InternalHandler.a. Any other kind compares two Lists by their first elements
 * only.
 */
package app.media;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;

import java.util.Comparator;
import java.util.List;

public final class ListComparator implements Comparator {
    public static final app.media.ListComparator DOWNLOAD_ORDER = new app.media.ListComparator(0);
    public static final app.media.ListComparator LIST_ORDER = new app.media.ListComparator(1);
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o2, Object other) {
        switch (kind) {
            case 0:
                return DownloadManager.InternalHandler.a((Download) o2, (Download) other);

            default:
                List list1 = (List) o2;
                List list2 = (List) other;

                // Orders lists by their first element
                return ((Comparable) list1.get(0)).compareTo(list2.get(0));
        }
    }

}
