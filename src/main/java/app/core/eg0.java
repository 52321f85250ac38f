package app.core;

/** The ads SDK's service module. */
public final class eg0 {
}
