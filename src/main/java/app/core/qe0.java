package app.core;

/** Provides the app name of the app module. */
public final class qe0 implements dc2 {
    public final je0 module;
    public final int kind;

    public qe0(je0 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Returns the module's field as it stands at call time.
        return module.appName;
    }
}
