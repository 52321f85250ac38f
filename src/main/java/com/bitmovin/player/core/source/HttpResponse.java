package com.bitmovin.player.core.source;

/**
 * Result of an HTTP request: its body, which may be null.
 */
public abstract class HttpResponse {
    public final String body;

    public HttpResponse(String str) {
        this.body = str;
    }

    public static final class Error extends HttpResponse {
        public Error() {
            this(null, 1);
        }

        public Error(String str) {
            super(str);
        }

        public Error(String str, int i) {
            // Bit 1 of the mask means the body was omitted, so it becomes null. For example, mask
            // 1 drops str and mask 0 keeps it.
            super((i & 1) != 0 ? null : str);
        }
    }

    public static final class Success extends HttpResponse {
        public Success(String str) {
            super(str);
        }
    }
}
