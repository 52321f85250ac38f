package app.core;

/** The content an ad is shown next to. */
public final class ContentConfig {
}
