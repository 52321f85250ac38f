package app.core;

/** The assets of a loaded ad. */
public final class AdAssets {
}
