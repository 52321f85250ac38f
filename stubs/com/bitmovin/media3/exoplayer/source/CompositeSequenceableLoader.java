// Stand-in for the media engine's CompositeSequenceableLoader.
package com.bitmovin.media3.exoplayer.source;

public class CompositeSequenceableLoader {
}
