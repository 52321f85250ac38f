/*
 * Builds a new SourceBufferApi on each get call from the track list provider and buffer API its
 * two providers return at that moment. Each provider is queried once per call, and the track list
 * is passed first to match the SourceBufferApi constructor.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

public final class BufferControllerFactory2 implements ll.b_2 {
    public final Provider<BufferApi> bufferApiProvider;
    public final Provider<TrackListProvider> sourceProvider;

    public BufferControllerFactory2(Provider<TrackListProvider> sourceProvider, Provider<BufferApi> bufferApiProvider) {
        this.sourceProvider = sourceProvider;
        this.bufferApiProvider = bufferApiProvider;
    }

    @Override
    public final Object get() {
        TrackListProvider source = this.sourceProvider.get();
        BufferApi bufferApi = this.bufferApiProvider.get();
        return new SourceBufferApi(source, bufferApi);
    }
}
