package app.core;

/** Told of an ad's extra events. */
public interface ExtraListener {
}
