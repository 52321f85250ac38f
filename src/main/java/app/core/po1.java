package app.core;

/** Provides the ads SDK's random source. */
public interface po1 extends dc2<java.util.Random> {
}
