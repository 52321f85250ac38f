// Stand-in for the media engine's HttpDataSource: a data source with request headers and a response code.
package com.bitmovin.media3.datasource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource extends DataSource {

    void c(String name, String value);

    void m();

    int j();

    interface Factory extends DataSource.Factory {
        @Override
        HttpDataSource a();
    }

    abstract class BaseFactory implements Factory {
        public final RequestProperties a = new RequestProperties();

        @Override
        public HttpDataSource a() {
            return c(a);
        }

        public abstract HttpDataSource c(RequestProperties defaultRequestProperties);
    }

    final class RequestProperties {
        public final Map<String, String> a = new HashMap<>();
        public Map<String, String> b;

        public synchronized Map<String, String> a() {
            // Built once and never rebuilt here; Media3 drops the snapshot whenever a property is
            // set.
            if (b == null) {
                b = Collections.unmodifiableMap(new HashMap<>(a));
            }
            return b;
        }
    }

    class HttpDataSourceException extends IOException {
        public final DataSpec dataSpec;

        public HttpDataSourceException(String message, Throwable cause, DataSpec dataSpec) {
            super(message, cause);
            this.dataSpec = dataSpec;
        }
    }

    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int f0;
        public final Map<String, java.util.List<String>> headerFields;
        public final byte[] responseBody;

        public InvalidResponseCodeException(int responseCode, Map<String, java.util.List<String>> headerFields,
                DataSpec dataSpec, byte[] responseBody) {
            super("Response code: " + responseCode, null, dataSpec);
            this.f0 = responseCode;
            this.headerFields = headerFields;
            this.responseBody = responseBody;
        }
    }
}
