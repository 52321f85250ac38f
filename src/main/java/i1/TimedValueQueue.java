/*
 * Stores values under int keys in a SparseArray. A lookup returns the value with the greatest key
 * that is not above the query. A cursor remembers the last position found, so successive nearby
 * queries walk only a few steps. Adding a value under the current last key first hands the old
 * value to the evict listener, ConfigAdapter.ADAPTER_1.
 */
package i1;

import android.util.SparseArray;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Consumer;

import adapters.ConfigAdapter;

public final class TimedValueQueue<V> {
    public final SparseArray<V> values = new SparseArray<>();
    public final Consumer<V> evictListener;
    /**
     * -1 means no add or get has run yet; afterwards it is an index into values.
     */
    public int currentIndex;

    public TimedValueQueue() {
        ConfigAdapter consumer = ConfigAdapter.ADAPTER_1;
        this.evictListener = consumer;
        this.currentIndex = -1;
    }

    public final void add(int i, V v) {
        int index = this.currentIndex;
        boolean z = true;
        // On the first add, the emptiness of values is passed to Assertions.e.
        if (index == -1) {
            Assertions.e(this.values.size() == 0);
            this.currentIndex = 0;
        }
        if (this.values.size() > 0) {
            SparseArray<V> sparseArray = this.values;
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            // z stays true only if the new key is at least the current last key, and it is passed
            // to Assertions.a.
            if (i < keyAt) {
                z = false;
            }
            Assertions.a(z);
            if (keyAt == i) {
                Consumer<V> consumer = this.evictListener;
                SparseArray<V> sparseArray2 = this.values;
                consumer.accept(sparseArray2.valueAt(sparseArray2.size() - 1));
            }
        }
        // An equal key makes append replace the last entry. For example, keys 10 and 20 followed
        // by add(20, w) give the old value at 20 to the listener and keep a single entry for 20.
        this.values.append(i, v);
    }

    public final V get(int i) {
        if (this.currentIndex == -1) {
            this.currentIndex = 0;
        }
        while (true) {
            int index = this.currentIndex;
            // The cursor moves left while the query is below its key, then right while the next
            // key is not above the query. With keys 0, 10 and 20, cursor 2 and get(15), it moves
            // to 1 and stops, so the value at 10 is returned.
            if (index <= 0 || i >= this.values.keyAt(index)) {
                break;
            }
            this.currentIndex--;
        }
        while (this.currentIndex < this.values.size() - 1 && i >= this.values.keyAt(this.currentIndex + 1)) {
            this.currentIndex++;
        }
        // A query below the smallest key stops at index 0 and returns the first value.
        return this.values.valueAt(this.currentIndex);
    }

    public final V getLast() {
        SparseArray<V> sparseArray = this.values;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }
}
