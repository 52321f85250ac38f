/*
 * Holds a MediaCodec.CryptoInfo plus nullable clear and encrypted byte-count arrays and an IV. On
 * SDK 24 and above it also wraps that same CryptoInfo in a FrameworkCryptoInfoWrapper; below that
 * the wrapper is null.
 */
package app.core;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    @Nullable
    public int[] numBytesOfClearData;
    @Nullable
    public int[] numBytesOfEncryptedData;
    @Nullable
    public byte[] iv;
    @Nullable
    public final FrameworkCryptoInfoWrapper frameworkCryptoInfo =
            BuildInfo.SDK_INT >= 24 ? new FrameworkCryptoInfoWrapper(cryptoInfo) : null;
}
