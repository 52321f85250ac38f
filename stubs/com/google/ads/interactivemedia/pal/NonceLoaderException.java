// Stand-in for PAL's NonceLoaderException: a nonce load failure with its error code.
package com.google.ads.interactivemedia.pal;

public final class NonceLoaderException extends Exception {
    public final int f;

    private NonceLoaderException(int errorCode) {
        super("Nonce loader error " + errorCode);
        this.f = errorCode;
    }

    public static NonceLoaderException a(int errorCode) {
        return new NonceLoaderException(errorCode);
    }
}
