package app.core;

/** The component an ad session runs in. */
public interface AdComponent {
}
