/*
 * Single-method interface for objects that WidgetPage clears through soft references.
 */
package taboola.ui;

public interface Clearable {
    void clear();
}
