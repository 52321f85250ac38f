/*
 * Wraps media loaders in a composite that also groups them by an integer key. Callers can then ask
 * for the largest j() or the smallest h() within a single group. A public flag decides whether
 * i(long) is passed on to the parent composite, so loading can be switched off for each instance.
 */
package com.bitmovin.player.core.mediasource;

import android.util.SparseArray;

import com.bitmovin.media3.exoplayer.hls.HlsSampleStreamWrapper;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoader;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CompositeLoader extends CompositeSequenceableLoader {
    /**
     * Maps each key to its loaders in the order they appear in the constructor array. Key -1
     * collects every loader that is neither a ChunkSampleStream nor an HlsSampleStreamWrapper.
     */
    public final SparseArray<List<SequenceableLoader>> loadersByType;
    /**
     * Starts true. LoaderFactory overwrites it right after construction, and because the field is
     * public it can be changed later.
     */
    public boolean loadingEnabled;

    public CompositeLoader(SequenceableLoader[] sequenceableLoaderArr) {
        super(sequenceableLoaderArr);
        this.loadersByType = new SparseArray<>();
        this.loadingEnabled = true;
        int length = sequenceableLoaderArr.length;
        int i = 0;
        while (i < length) {
            SequenceableLoader sequenceableLoader = sequenceableLoaderArr[i];
            i++;
            // A null element throws NullPointerException here, after the parent constructor has
            // already received the whole array.
            Objects.requireNonNull(sequenceableLoader);
            boolean z = sequenceableLoader instanceof ChunkSampleStream;
            // The key defaults to -1 and is replaced by field f for a chunk stream or field s for
            // an HLS wrapper.
            int i2 = -1;
            if (z) {
                i2 = ((ChunkSampleStream) sequenceableLoader).f;
            } else if (sequenceableLoader instanceof HlsSampleStreamWrapper) {
                i2 = ((HlsSampleStreamWrapper) sequenceableLoader).s;
            }
            // Fetches the group or starts a new one. The put below is what stores a new list, and
            // putting an existing list again changes nothing. A loader listed twice is added
            // twice.
            List list = (List) this.loadersByType.get(i2);
            if (list == null) {
                list = new ArrayList();
            }
            list.add(sequenceableLoader);
            this.loadersByType.put(i2, list);
        }
    }

    /**
     * Returns the largest j() among the loaders under key i, skipping any that report the not-set
     * marker. For a key with no group it falls back to the composite's own j(). Example: values
     * 4000, not-set and 9000 give 9000.
     */
    public final long getBufferedPositionUs(int i) {
        List<SequenceableLoader> list = this.loadersByType.get(i);
        if (list == null) {
            return j();
        }
        long j = Long.MIN_VALUE;
        // -9223372036854775807 marks a position that is not set
        for (SequenceableLoader sequenceableLoader : list) {
            if (sequenceableLoader.j() != -9223372036854775807L) {
                j = Math.max(j, sequenceableLoader.j());
            }
        }
        // Long.MIN_VALUE remains only when every loader in the group was skipped, so the not-set
        // marker is returned instead.
        if (j == Long.MIN_VALUE) {
            return -9223372036854775807L;
        }
        return j;
    }

    /**
     * Returns the smallest h() among the loaders under key i, ignoring Long.MIN_VALUE, and falls
     * back to the composite's own h() for an unknown key. Example: values 7000, Long.MIN_VALUE and
     * 3000 give 3000.
     */
    public final long getNextLoadPositionUs(int i) {
        List<SequenceableLoader> list = this.loadersByType.get(i);
        if (list == null) {
            return h();
        }
        long j = Long.MAX_VALUE;
        for (SequenceableLoader sequenceableLoader : list) {
            if (sequenceableLoader.h() != Long.MIN_VALUE) {
                j = Math.min(j, sequenceableLoader.h());
            }
        }
        // Groups are never empty, so this holds only when every loader reported Long.MIN_VALUE,
        // and that value is then returned for the group.
        if (j == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    /**
     * When loadingEnabled is false the call is dropped and the parent never sees it; otherwise it
     * is forwarded unchanged.
     */
    @Override
    public final void i(long j) {
        if (this.loadingEnabled) {
            super.i(j);
        }
    }
}
