// Stand-in for the media engine's CompositeSequenceableLoader: paces several loaders as one.
package com.bitmovin.media3.exoplayer.source;

public class CompositeSequenceableLoader implements SequenceableLoader {
    private final SequenceableLoader[] loaders;

    public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public long j() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderBufferedPositionUs = loader.j();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public long h() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderNextLoadPositionUs = loader.h();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    public void i(long positionUs) {
        for (SequenceableLoader loader : loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        i(positionUs);
    }

    @Override
    public boolean continueLoading(long positionUs) {
        // Makes one pass over the loaders behind positionUs. Media3 repeats until there is no
        // progress and also loads those at the earliest next position.
        boolean madeProgress = false;
        for (SequenceableLoader loader : loaders) {
            if (loader.h() != Long.MIN_VALUE && loader.h() <= positionUs) {
                madeProgress |= loader.continueLoading(positionUs);
            }
        }
        return madeProgress;
    }

    @Override
    public boolean isLoading() {
        for (SequenceableLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }
}
