// Stand-in for the media engine's CompositeSequenceableLoaderFactory: joins the loaders of a period into one.
package com.bitmovin.media3.exoplayer.source;

public interface CompositeSequenceableLoaderFactory {

    SequenceableLoader a(SequenceableLoader... loaders);
}
