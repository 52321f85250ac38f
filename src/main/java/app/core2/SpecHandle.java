package app.core2;

/** A handle on the default specs. */
public interface SpecHandle {
}
