package app.core;

/** Refers to the data a load produced. */
public final class LoadReference {
}
