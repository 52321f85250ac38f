/*
 * A single factory class whose type field picks which of four object kinds zzb builds from the
 * shared source provider.
 */
package app.core;

import java.util.Set;

public final class ServiceFactory implements dc2 {
    public final int type;
    public final lc2 source;

    @Override
    public final Object zzb() {
        // Type 1 also needs source to be a jc2, type 2 never reads source, and any type other than
        // 0, 1 or 2 builds an lf1.
        switch (this.type) {
            case 0:
                return new ch0((s11) this.source.zzb());
            case 1: {
                Set set = ((jc2) this.source).zzb();
                return new ur0(set);
            }
            case 2: {
                a90 executor = b90.a;
                com.facebook.imageutils.c_2.f(executor);
                return new ga1(executor);
            }
            default:
                return new lf1((wj1) this.source.zzb());
        }
    }

    public ServiceFactory(lc2 source, int type) {
        this.type = type;
        this.source = source;
    }
}
