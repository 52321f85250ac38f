/*
 * Value holder for one group of media entries held as parallel arrays of per-entry flags, URIs and
 * durations in microseconds. Two items are equal when the group index and all three arrays match
 * element by element, and hashCode is built from the same fields.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class MediaPlaylistItem {

    public final int groupIndex;

    public final int[] flags;

    public final Uri[] uris;

    public final long[] durationsUs;

    public MediaPlaylistItem(int i, int[] iArr, Uri[] uriArr, long[] jArr) {
        // Flags and URIs must have the same length. durationsUs is not checked here.
        Assertions.checkArgument(iArr.length == uriArr.length);
        this.groupIndex = i;
        this.flags = iArr;
        this.uris = uriArr;
        this.durationsUs = jArr;
    }

    /**
     * Returns the first index after i whose flag is 0 or 1, or flags.length if none is left. For
     * example, with flags {1,2,2,0} and i=0, index 1 (2) and index 2 (2) are skipped and 3 is
     * returned.
     */
    public final int findNextUnresolved(@IntRange(from = 0) int i) {
        int i2 = i + 1;
        while (true) {
            int[] iArr = this.flags;
            if (i2 >= iArr.length) {
                return i2;
            }
            int i3 = iArr[i2];
            if (i3 == 0 || i3 == 1) {
                break;
            }
            i2++;
        }
        return i2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MediaPlaylistItem mediaPlaylistItem = (MediaPlaylistItem) obj;
        if (this.groupIndex != mediaPlaylistItem.groupIndex || !Arrays.equals(this.uris, mediaPlaylistItem.uris) || !Arrays.equals(this.flags, mediaPlaylistItem.flags) || !Arrays.equals(this.durationsUs, mediaPlaylistItem.durationsUs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based hash combining. The final * 961 multiplies the whole result by 31
        // squared.
        int hashCode = (((((this.groupIndex * 961) + Arrays.hashCode(this.uris)) * 31) + Arrays.hashCode(this.flags)) * 31) + Arrays.hashCode(this.durationsUs);
        return hashCode * 961;
    }
}
