// Stand-in for the Taboola SDK's network response.
package com.taboola.lightnetwork.protocols.http;

public final class HttpResponse {
    public final int mCode;
    public final byte[] mMessageAsBytes;
    public final String mMessage;

    public HttpResponse(int code, byte[] body) {
        this.mCode = code;
        this.mMessageAsBytes = body;
        this.mMessage = new String(body, java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + mCode + ", message=" + mMessage + "}";
    }
}
