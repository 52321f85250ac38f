// Stand-in for Guava's predicate (Predicate) under its shrunk name.
package df;

public interface h_2<T> {
    boolean apply(T input);
}
