package app.core2;

/** Base of the builders of the SDK's value classes. */
public abstract class ValueBuilder {
}
