package app.core;

/** Reports how an ad request went. */
public interface RequestReporter {
}
