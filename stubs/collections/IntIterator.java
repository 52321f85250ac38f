// Stands in for kotlin.collections.IntIterator under the name this code uses.
package collections;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
