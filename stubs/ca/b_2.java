// Stand-in for the transport runtime's CCT backend under its shrunk name: its request encoder, read timeout, request and response.
package ca;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public final class b_2 {
    public final RequestEncoder a;
    public final int g;

    public b_2(RequestEncoder encoder, int readTimeoutMillis) {
        this.a = encoder;
        this.g = readTimeoutMillis;
    }

    public interface RequestEncoder {
        void b(Object request, Writer writer) throws IOException;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object request, String apiKey) {
            this.a = url;
            this.b = request;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
