// Stand-in for PAL's function that turns the app-set-id signal into nonce parameters, merged with the cast SDK's protobuf enum verifier (w0) and list converter and Guava's hash smear (g).
package com.google.gson.internal;

import java.util.Map;

import app.core2.MapBuilder;
import app.core2.ValueTransform;
import app.gesture.HashSpreader;

public final class d_2 implements ValueTransform, app.cast.ListConverter {
    public static final d_2 u0 = new d_2();
    public static final d_2 w0 = new d_2();

    @Override
    public Object apply(Object signal) {
        return new MapBuilder().putAll((Map) signal).build();
    }

    /** Hashing.smear of the key's hash code */
    public static int g(Object key) {
        return HashSpreader.spread(key == null ? 0 : key.hashCode());
    }
}
