package app.core;

/** Provides the package name of the app module's context. */
public final class le0 implements dc2 {
    public final je0 module;

    public le0(je0 module) {
        this.module = module;
    }

    @Override
    public final Object zzb() {
        // Read from the context on every call rather than stored in the module.
        return module.context.getPackageName();
    }
}
