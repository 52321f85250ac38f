package app.core;

/** Provides the context of the app module. */
public final class ke0 implements dc2 {
    public final je0 module;

    public ke0(je0 module) {
        this.module = module;
    }

    @Override
    public final Object zzb() {
        // The module's own context, the same instance on every call.
        return module.context;
    }
}
