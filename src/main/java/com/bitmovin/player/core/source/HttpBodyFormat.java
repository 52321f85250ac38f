package com.bitmovin.player.core.source;

/**
 * Format of a request body, with the content type sent for it.
 */
public enum HttpBodyFormat {
    /**
     * Standard JSON media type, and the only format defined.
     */
    Json("application/json");

    public final String contentType;

    HttpBodyFormat(String contentType) {
        this.contentType = contentType;
    }
}
