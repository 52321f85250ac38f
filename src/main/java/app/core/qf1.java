package app.core;

/** A source of one signal of an ad request. */
public interface qf1<T> {
    /**
     * Each call hands back a dy1 that carries this source's signal.
     */
    dy1<T> zza();
}
