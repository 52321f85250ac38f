// Stands in for the IMA SDK's network response under its shrunk name: the request id with either the body and its content type or an error code.
package com.google.ads.interactivemedia.v3.impl.data;

public final class zzbs {
    public final String id;
    public final String body;
    public final String contentType;
    public final int errorCode;

    private zzbs(String id, String body, String contentType, int errorCode) {
        this.id = id;
        this.body = body;
        this.contentType = contentType;
        this.errorCode = errorCode;
    }

    public static zzbs f(String id, String body, String contentType) {
        return new zzbs(id, body, contentType, 0);
    }

    public static zzbs d(String id, int errorCode) {
        return new zzbs(id, null, null, errorCode);
    }
}
