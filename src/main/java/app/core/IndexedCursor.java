/*
 * Thin ae_2 subclass that only passes its source and index to the parent constructor.
 */
package app.core;

public final class IndexedCursor extends ae_2 {
    public IndexedCursor(xd_2 source, int index) {
        super(source, index);
    }
}
