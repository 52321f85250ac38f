// Stands in for kotlin.collections.IntIterator under the name this code uses.
package ranges;

public abstract class IntIterator extends collections.IntElementIterator {
}
