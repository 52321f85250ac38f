/*
 * Two small static helpers. One mixes a string's hash with two integers; the other calls
 * Intrinsics.f and returns, without throwing, a NotImplementedError that carries a message.
 */
package i;

import kotlinx.serialization.encoding.Decoder;

import app.core.Intrinsics;

import kotlin.NotImplementedError;

public final class RequestUtils {
    public static int combineHash(String event, int onBlur, int onFocus) {
        // For example, event "a" (hash 97), onBlur 3 and onFocus 2 give (97 + 3) * 2 = 200.
        // Overflow wraps silently.
        return (event.hashCode() + onBlur) * onFocus;
    }

    public static NotImplementedError newRequest(Decoder instance, String method, String data) {
        Intrinsics.f(instance, method);
        return new NotImplementedError(data);
    }
}
