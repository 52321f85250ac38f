package app.core;

/** Options of a session whose ad the SDK renders. */
public final class RenderConfig {
}
