// Stand-in for PAL's function that turns the advertising-id signal into nonce parameters.
package com.google.gson.internal;

import java.util.Map;

import app.core2.ValueTransform;

public final class c_2 implements ValueTransform {
    public static final c_2 t0 = new c_2();

    @Override
    public Object apply(Object signal) {
        return (Map) signal;
    }
}
