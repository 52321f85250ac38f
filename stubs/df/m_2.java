// Stand-in for Guava's Supplier under its shrunk name; it is Guava's Supplier.
package df;

import com.google.common.base.Supplier;

public interface m_2<T> extends Supplier<T> {
}
