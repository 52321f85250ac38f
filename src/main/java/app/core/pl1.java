package app.core;

/** The ad preloading settings. */
public final class pl1 {
}
