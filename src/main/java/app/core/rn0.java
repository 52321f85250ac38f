package app.core;

/** Provides the ad preloading settings. */
public final class rn0 implements dc2<pl1> {
    public pl1 a() {
        return new pl1();
    }

    @Override
    public pl1 zzb() {
        // Every call returns a fresh, empty settings object, so none is shared.
        return a();
    }
}
