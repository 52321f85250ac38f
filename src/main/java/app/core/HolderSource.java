package app.core;

/** The source a holder keeps. */
public interface HolderSource {
}
