/*
 * Stateless adapter with five interchangeable instances: it restores a playback exception from a
 * Bundle, reads JSON values, evaluates an LDValue through a flag context, and accepts error
 * callbacks.
 */
package adapters;

import android.os.Bundle;
import android.util.JsonReader;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.DebugViewProvider;
import com.bitmovin.media3.exoplayer.ExoPlaybackException;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.LDValue;

import java.io.IOException;

import json.JsonCodecs;
import transport.ErrorListener;

public final class ExoExceptionCreator implements DebugViewProvider, Bundleable.Creator, ErrorListener, JsonCodecs.ValueReader, LaunchdarklyReactNativeClientModule.k_2 {
    public static final ExoExceptionCreator FIRST = new ExoExceptionCreator();
    public static final ExoExceptionCreator SECOND = new ExoExceptionCreator();
    public static final ExoExceptionCreator THIRD = new ExoExceptionCreator();
    public static final ExoExceptionCreator FOURTH = new ExoExceptionCreator();
    public static final ExoExceptionCreator FIFTH = new ExoExceptionCreator();

    /**
     * All field decoding is left to the exception's Bundle constructor.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return new ExoPlaybackException(bundle);
    }

    @Override
    public final Object readValue(JsonReader jsonReader) throws IOException {
        return JsonCodecs.readValue(jsonReader);
    }

    @Override
    public final Object a(com.launchdarkly.sdk.android.e0_2 context, String str, Object obj) {
        // The cast throws ClassCastException unless obj is an LDValue.
        LDValue value = (LDValue) obj;
        // Unlike the Double variant, this wraps obj through LDValue.normalize, passes false for both flags
        // and returns the LDValue without unwrapping it.
        return (LDValue) context.x(str, LDValue.normalize(value), false, false).getValue();
    }

    /**
     * Errors passed here are discarded: nothing is logged, stored or rethrown.
     */
    @Override
    public final void onError(Exception exc) {
    }
}
