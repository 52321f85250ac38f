// Stand-in for the Taboola SDK's network error.
package com.taboola.lightnetwork.protocols.http;

public final class HttpError {
    public final int mCode;
    public final String mMessage;

    public HttpError(int code, String message) {
        this.mCode = code;
        this.mMessage = message;
    }

    @Override
    public String toString() {
        return "HttpError{code=" + mCode + ", message=" + mMessage + "}";
    }
}
