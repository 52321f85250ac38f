// Stand-in for Guava's function (Function) under its shrunk name.
package df;

public interface e_2<F, T> {
    T apply(F input);
}
