package app.core;

/** A source read through a cursor. */
public interface xd_2 {
}
