// Stand-in for Tink's Catalogue: the key manager and primitive wrapper of one primitive.
package app.core;

public interface Catalogue<P> {
    Object wrapper();

    Object manager();
}
