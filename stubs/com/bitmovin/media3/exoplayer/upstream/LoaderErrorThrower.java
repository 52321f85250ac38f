// Stand-in for the media engine's LoaderErrorThrower: rethrows the error a loader stopped on.
package com.bitmovin.media3.exoplayer.upstream;

import java.io.IOException;

public interface LoaderErrorThrower {

    void maybeThrowError() throws IOException;
}
