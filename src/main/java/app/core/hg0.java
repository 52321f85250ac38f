package app.core;

/** Provides the service module itself. */
public final class hg0 implements dc2 {
    public final eg0 module;
    public final int kind;

    public hg0(eg0 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        return module;
    }
}
