// Stand-in for the media engine's SequenceableLoader: a loader whose loading the player paces.
package com.bitmovin.media3.exoplayer.source;

public interface SequenceableLoader {

    long j();

    long h();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);

    interface Callback<T extends SequenceableLoader> {
        void onContinueLoadingRequested(T source);
    }
}
