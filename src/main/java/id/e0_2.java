package id;

import app.core.dc2;
import app.core.zf_2;

/** The ad loader module of a request component, merged with the provider of the ads SDK's loader settings. */
public final class e0_2 implements dc2<zf_2> {
    public static final e0_2 A = new e0_2();

    @Override
    public zf_2 zzb() {
        // Each call builds a fresh instance, and none is cached.
        return new zf_2();
    }
}
