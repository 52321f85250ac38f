package app.core;

/** The ads SDK's view monitor. */
public final class vm1 {
}
