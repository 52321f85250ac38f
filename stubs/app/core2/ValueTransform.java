// Stand-in for Guava's Function, as PAL's bundled copy names it here.
package app.core2;

public interface ValueTransform {
    Object apply(Object input);
}
