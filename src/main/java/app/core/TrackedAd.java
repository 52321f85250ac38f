package app.core;

/** An ad whose view is tracked. */
public interface TrackedAd {
}
