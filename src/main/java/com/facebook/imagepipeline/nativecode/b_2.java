package com.facebook.imagepipeline.nativecode;

import app.core.dc2;
import app.core.yy0;

/** Provides the ads SDK's ad cache. */
public final class b_2 implements dc2<yy0> {
    public static final b_2 f0 = new b_2();

    @Override
    public yy0 zzb() {
        // Returns a new yy0 on each call; nothing is cached here.
        return new yy0();
    }
}
