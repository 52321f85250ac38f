package app.core;

/** The ads SDK's media settings. */
public final class xl1 {
}
