package app.core;

/** Provides the client version of the app module. */
public final class se0 implements dc2 {
    public final je0 module;

    public se0(je0 module) {
        this.module = module;
    }

    @Override
    public final Object zzb() {
        // Boxes the int client version, because the provider returns Object.
        return Integer.valueOf(module.clientVersion);
    }
}
