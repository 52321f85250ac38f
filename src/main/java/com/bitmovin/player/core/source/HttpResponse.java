package com.bitmovin.player.core.source;

/**
 * Base type that carries an optional label, which may be null.
 */
public abstract class HttpResponse {
    public final String label;

    public HttpResponse(String str) {
        this.label = str;
    }

    public static final class DefaultSourceDescriptor extends HttpResponse {
        public DefaultSourceDescriptor(String str, int i) {
            // Bit 1 of the mask means the label was omitted, so it becomes null. For example, mask
            // 1 drops str and mask 0 keeps it.
            super((i & 1) != 0 ? null : str);
        }
    }

    public static final class NamedSourceDescriptor extends HttpResponse {
        public NamedSourceDescriptor(String str) {
            super(str);
        }
    }
}
