// Stand-in for the media engine's DefaultCompositeSequenceableLoaderFactory: joins loaders into a CompositeSequenceableLoader.
package com.bitmovin.media3.exoplayer.source;

public final class DefaultCompositeSequenceableLoaderFactory implements CompositeSequenceableLoaderFactory {

    @Override
    public SequenceableLoader a(SequenceableLoader... loaders) {
        return new CompositeSequenceableLoader(loaders);
    }
}
