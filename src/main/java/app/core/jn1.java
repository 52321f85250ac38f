package app.core;

/** Provides the ads SDK's clock. */
public interface jn1 extends dc2<Clock> {
}
