package app.core;

/** Provides the ads SDK's shared clock-and-random source. */
public final class am1 implements dc2<dc.b_2> {
    @Override
    public dc.b_2 zzb() {
        return new dc.b_2();
    }
}
