package app.core;

import android.media.MediaCodec;

/** Keeps the platform CryptoInfo together with the encryption pattern set on it. */
public final class FrameworkCryptoInfoWrapper {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo;
    /**
     * Made once with zero blocks to encrypt and zero to skip, and kept with the CryptoInfo.
     */
    public final MediaCodec.CryptoInfo.Pattern pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);

    public FrameworkCryptoInfoWrapper(MediaCodec.CryptoInfo frameworkCryptoInfo) {
        this.frameworkCryptoInfo = frameworkCryptoInfo;
    }
}
