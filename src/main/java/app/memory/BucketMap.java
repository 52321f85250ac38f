package app.memory;

import android.util.SparseArray;

import java.util.LinkedList;

/**
 * Pooled items in buckets by size. The buckets form a list from the most recently used (head) to
 * the least recently used (largest), which is the one given up first.
 */
public final class BucketMap<T> {
    public final SparseArray<Bucket<T>> buckets = new SparseArray<>();
    public Bucket<T> head;
    public Bucket<T> largest;

    /** Moves the bucket to the head of the list. */
    public void touch(Bucket<T> bucket) {
        // The bucket is already first, so there is nothing to relink.
        if (head == bucket) {
            return;
        }
        // Unlinking first keeps a bucket that is already in the list from being linked twice.
        unlink(bucket);
        // The list was empty, so this bucket becomes both ends.
        if (head == null) {
            head = bucket;
            largest = bucket;
            return;
        }
        bucket.next = head;
        head.prev = bucket;
        head = bucket;
    }

    /** Takes the bucket out of the list; the map still holds it. */
    public void unlink(Bucket<T> bucket) {
        Bucket<T> prev = bucket.prev;
        Bucket<T> next = bucket.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        // The links are cleared so a later touch starts from a detached bucket.
        bucket.prev = null;
        bucket.next = null;
        // Both ends are fixed after the neighbours; removing the only bucket leaves head and
        // largest null.
        if (bucket == head) {
            head = next;
        }
        if (bucket == largest) {
            largest = prev;
        }
    }

    public static final class Bucket<I> {
        public final int size;
        public final LinkedList<I> items;
        public Bucket<I> prev;
        public Bucket<I> next;

        public Bucket(int size, LinkedList<I> items) {
            this.size = size;
            this.items = items;
        }
    }
}
