package app.core;

/** The ads SDK's request module. */
public final class v9_2 {
}
