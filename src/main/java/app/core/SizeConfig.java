package app.core;

/** The size an ad is shown at. */
public final class SizeConfig {
}
