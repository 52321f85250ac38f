package i;

import gn.ImagePickerImpl;

import app.core.Intrinsics;

import ul.CastSession;

public final class RequestUtils {
    public static int combineHash(String event, int onBlur, int onFocus) {
        // Example: a string hash of 10 with onBlur 2 and onFocus 3 gives 36. Overflow wraps
        // silently.
        return (event.hashCode() + onBlur) * onFocus;
    }

    public static CastSession newRequest(ImagePickerImpl instance, String method, String data) {
        Intrinsics.f(instance, method);
        return new CastSession(data);
    }
}
