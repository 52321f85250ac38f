package app.core;

/** The ads SDK's utilities. */
public final class m80 {
}
