// Stand-in for the media engine's TrackGroupArray: holds the track groups it is given.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.TrackGroup;

import java.util.Arrays;

public final class TrackGroupArray implements Bundleable {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public static final String t0 = Integer.toString(0, 36);

    public final int f;
    public final int length;
    private final TrackGroup[] trackGroups;

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = trackGroups;
        this.f = trackGroups.length;
        this.length = trackGroups.length;
    }

    public TrackGroup a(int index) {
        return trackGroups[index];
    }

    public TrackGroup get(int index) {
        return a(index);
    }

    public int b(TrackGroup group) {
        return indexOf(group);
    }

    public int indexOf(TrackGroup group) {
        for (int i = 0; i < trackGroups.length; i++) {
            // Groups are matched by identity here; the public class matches a group that is equal.
            if (trackGroups[i] == group) {
                return i;
            }
        }
        return -1;
    }

    public boolean isEmpty() {
        return length == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof TrackGroupArray && Arrays.equals(trackGroups, ((TrackGroupArray) obj).trackGroups);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(trackGroups);
    }
}
