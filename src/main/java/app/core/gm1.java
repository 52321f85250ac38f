package app.core;

/** A service of the ads SDK's graph that needs no inputs. */
public final class gm1 {
}
