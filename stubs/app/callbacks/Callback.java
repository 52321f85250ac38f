// Stand-in for Java's Function as a bundled library names it: turns one value into another.
package app.callbacks;

public interface Callback {
    Object apply(Object value);
}
