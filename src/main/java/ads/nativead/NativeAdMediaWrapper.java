/*
 * Wraps one delegate object and lends it to three roles: a DASH segment index whose query methods
 * return fixed values, a native-ad helper that forwards an image scale type, and a cipher source
 * that tries named security providers in turn. Each role casts the shared delegate to its own
 * type, so only the role matching what the constructor received works; the others throw
 * ClassCastException.
 */
package ads.nativead;

import android.os.RemoteException;
import android.widget.ImageView;

import com.bitmovin.media3.exoplayer.dash.DashSegmentIndex;
import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.google.android.gms.ads.nativead.NativeAdView;

import wrappers.ValueWrapper;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;

import javax.crypto.NoSuchPaddingException;

import app.core.Marker;
import core.NativeAdDelegate;

import logging.AdLogger;

import crypto.EngineSource;
import crypto.ProviderEngine;
import crypto.ProviderLookup;

public final class NativeAdMediaWrapper implements DashSegmentIndex, Marker, EngineSource {
    public final Object delegate;

    public NativeAdMediaWrapper(ProviderEngine engine) {
        this.delegate = engine;
    }

    public NativeAdMediaWrapper(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final long d(long first, long second) {
        return 0L;
    }

    @Override
    public final long g(long first, long second) {
        return 0L;
    }

    @Override
    public final long j() {
        return 0L;
    }

    @Override
    public final long e(long first, long second) {
        // Returns the constant -9223372036854775807, which is Long.MIN_VALUE + 1, whatever the
        // arguments.
        return -9223372036854775807L;
    }

    @Override
    public final long h(long value) {
        return 1;
    }

    @Override
    public final long b(long value) {
        return 0L;
    }

    @Override
    public final long c(long first, long second) {
        // Passes the second argument back unchanged; the first is ignored.
        return second;
    }

    @Override
    public final long k(long first, long second) {
        return 1;
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final RangedUri f(long value) {
        return (RangedUri) this.delegate;
    }

    public final void setMediaViewScaleType(ImageView.ScaleType scaleType) {
        // Reads the NativeAdDelegate from the view's s field; a null delegate or a null scale type
        // makes this a no-op.
        NativeAdDelegate adDelegate = ((NativeAdView) this.delegate).s;
        if (adDelegate != null && scaleType != null) {
            try {
                adDelegate.setMediaViewImageScaleType(new ValueWrapper<>(scaleType));
            } catch (RemoteException e) {
                // The RemoteException is logged and swallowed, so callers get no signal that the
                // scale type was not applied.
                AdLogger.error("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    @Override
    public final Object getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Try the preferred providers first, then fall back to the default one.
        for (Provider provider : (ArrayList<Provider>) ProviderLookup.byNames("GmsCore_OpenSSL", "AndroidOpenSSL")) {
            // Any exception from a listed provider is dropped and the next one is tried; the first
            // successful instance is returned.
            try {
                return ((ProviderEngine) this.delegate).getInstance(str, provider);
            } catch (Exception unused) {
            }
        }
        // Exceptions from this final attempt are not caught and reach the caller.
        return ((ProviderEngine) this.delegate).getInstance(str, null);
    }
}
