// Stand-in for the media engine's HTTP data source variant that the player builds with a warning sink; requests go through the engine stand-in's HttpURLConnection source.
package network;

import com.bitmovin.media3.datasource.DefaultHttpDataSource;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.core.errors.SourceWarningSink;

public final class HttpConnectionDataSource extends DefaultHttpDataSource {
    public boolean keepPostOnRedirect;

    public HttpConnectionDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties defaultRequestProperties,
            SourceWarningSink warningCallback) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects,
                defaultRequestProperties, null, false);
    }

    @Override
    protected boolean keepPostOnRedirect() {
        return keepPostOnRedirect;
    }
}
