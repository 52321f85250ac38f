// Stand-in for the media engine's DefaultLoadErrorHandlingPolicy: retries a few times with a growing delay, never for bad input or a missing resource.
package com.bitmovin.media3.exoplayer.upstream;

import com.bitmovin.media3.datasource.HttpDataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    private static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;

    @Override
    public long getRetryDelayMsFor(IOException error, int errorCount) {
        if (error instanceof FileNotFoundException
                || error instanceof HttpDataSource.InvalidResponseCodeException
                || error.getClass().getSimpleName().equals("ParserException")) {
            return -9223372036854775807L;
        }
        return Math.min((errorCount - 1) * 1000L, 5000L);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // Ignores dataType; the library raises this for progressive live.
        return DEFAULT_MIN_LOADABLE_RETRY_COUNT;
    }
}
