// Stand-in for the media engine's LoadErrorHandlingPolicy: whether and when a failed load is retried.
package com.bitmovin.media3.exoplayer.upstream;

import java.io.IOException;

public interface LoadErrorHandlingPolicy {

    long getRetryDelayMsFor(IOException error, int errorCount);

    int getMinimumLoadableRetryCount(int dataType);
}
