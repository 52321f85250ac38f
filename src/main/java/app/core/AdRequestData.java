package app.core;

/** The request an ad is loaded with. */
public final class AdRequestData {
}
