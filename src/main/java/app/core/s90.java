package app.core;

/** Hears of an ad overlay's events. */
public interface s90 {
}
