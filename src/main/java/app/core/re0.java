package app.core;

/** Provides the SDK version of the app module. */
public final class re0 implements dc2 {
    public final je0 module;
    public final int kind;

    public re0(je0 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Object zzb() {
        // Returns the module's SDK version field unchanged on each call.
        return module.sdkVersion;
    }
}
