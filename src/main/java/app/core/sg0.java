package app.core;

/** Provides the event recorder of the event module. */
public final class sg0 implements dc2 {
    public final com.facebook.drawee.a_2 module;
    public final int kind;

    public sg0(com.facebook.drawee.a_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Each call wraps the same module in a new e70.
        return new e70(module);
    }
}
