// Stands in for the ads SDK's parse failure of a response stream.
package com.google.android.gms.internal.ads;

public final class ParseFailedException extends Exception {
    public ParseFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
