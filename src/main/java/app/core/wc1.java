package app.core;

/** Interstitial ad signals. */
public final class wc1 {
}
