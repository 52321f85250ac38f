package app.core;

/** Rewarded ad signals. */
public final class uf1 {
}
