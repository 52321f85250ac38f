// Stand-in for the media engine's CompositeSequenceableLoaderFactory.
package com.bitmovin.media3.exoplayer.source;

public interface CompositeSequenceableLoaderFactory {
}
