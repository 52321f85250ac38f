package app.core;

/** The ads configuration a request was served with. */
public final class Config {
}
