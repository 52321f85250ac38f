package com.bitmovin.player.api.network;

import java.util.Objects;

public final class NetworkConfig {
    public final PreprocessHttpRequestCallback preprocessHttpRequestCallback;
    public final PreprocessHttpResponseCallback preprocessHttpResponseCallback;

    public NetworkConfig(PreprocessHttpRequestCallback preprocessHttpRequestCallback, PreprocessHttpResponseCallback preprocessHttpResponseCallback) {
        this.preprocessHttpRequestCallback = preprocessHttpRequestCallback;
        this.preprocessHttpResponseCallback = preprocessHttpResponseCallback;
    }

    /**
     * Bit 1 of mask replaces the request callback with null and bit 2 the response callback.
     * marker is ignored. Mask 3 gives a config with no callbacks.
     */
    public NetworkConfig(PreprocessHttpRequestCallback preprocessHttpRequestCallback, PreprocessHttpResponseCallback preprocessHttpResponseCallback, int mask, Object marker) {
        this((mask & 1) != 0 ? null : preprocessHttpRequestCallback, (mask & 2) != 0 ? null : preprocessHttpResponseCallback);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig that = (NetworkConfig) other;
        // Callbacks are compared with their own equals, which for a lambda is identity. Two
        // configs holding separately created lambdas are therefore unequal.
        return Objects.equals(this.preprocessHttpRequestCallback, that.preprocessHttpRequestCallback)
                && Objects.equals(this.preprocessHttpResponseCallback, that.preprocessHttpResponseCallback);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.preprocessHttpRequestCallback, this.preprocessHttpResponseCallback);
    }

    @Override
    public String toString() {
        return "NetworkConfig(preprocessHttpRequestCallback=" + this.preprocessHttpRequestCallback + ", preprocessHttpResponseCallback=" + this.preprocessHttpResponseCallback + ")";
    }
}
