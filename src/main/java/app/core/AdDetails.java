package app.core;

/** What the ad manager knows of its loaded ad. */
public final class AdDetails {
}
