// Stand-in for Notifee's React Native module: the callbacks that settle a JavaScript promise (shrunk names).
package io.invertase.notifee;

import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableArray;

import java.util.List;

public final class NotifeeApiModule {
    private NotifeeApiModule() {
    }

    private static void settle(Promise promise, Exception error, Object value) {
        if (error != null) {
            promise.reject(error);
        } else if (value instanceof Bundle) {
            promise.resolve(Arguments.fromBundle((Bundle) value));
        } else if (value instanceof List) {
            WritableArray array = Arguments.createArray();
            for (Object item : (List) value) {
                if (item instanceof Bundle) {
                    array.pushMap(Arguments.fromBundle((Bundle) item));
                } else {
                    array.pushString(String.valueOf(item));
                }
            }
            promise.resolve(array);
        } else {
            promise.resolve(value);
        }
    }

    public static void A(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void a(Promise promise, Exception error, Bundle value) {
        settle(promise, error, value);
    }

    public static void B(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void C(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void e(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void F(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void g(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void i(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void j(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void k(Promise promise, Exception error, List value) {
        settle(promise, error, value);
    }

    public static void l(Promise promise, Exception error, Boolean value) {
        settle(promise, error, value);
    }

    public static void o(Promise promise, Exception error, Bundle value) {
        settle(promise, error, value);
    }

    public static void p(Promise promise, Exception error, Boolean value) {
        settle(promise, error, value);
    }

    public static void q(Promise promise, Exception error, Bundle value) {
        settle(promise, error, value);
    }

    public static void r(Promise promise, Exception error, List value) {
        settle(promise, error, value);
    }

    public static void s(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void t(Promise promise, Exception error, Bundle value) {
        settle(promise, error, value);
    }

    public static void u(Promise promise, Exception error, Boolean value) {
        settle(promise, error, value);
    }

    public static void v(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void y(Promise promise, Exception error, Void value) {
        settle(promise, error, value);
    }

    public static void z(Promise promise, Exception error, Bundle value) {
        settle(promise, error, value);
    }
}
