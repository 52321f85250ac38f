package app.core;

/** Builds a request component; the mediation and rendering modules are optional. */
public interface jn0 {
    /**
     * Builds the component from the modules set so far; the optional ones may be left unset.
     */
    Object zzf();

    /**
     * Returns a builder, so the optional modules can be chained before building.
     */
    jn0 a(wj1 mediationModule);

    jn0 b(bj1 renderingModule);
}
