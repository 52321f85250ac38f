package app.core;

/** Provides the signals of a web view ad. */
public interface SignalProvider extends ProviderRef<Object> {
}
