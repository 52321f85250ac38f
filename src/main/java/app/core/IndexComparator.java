/*
 * Orders fg2 entries by their a field, ascending: a=3 compared with a=7 returns -4, so the first
 * sorts earlier.
 */
package app.core;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public static final IndexComparator INSTANCE = new IndexComparator();

    @Override
    public final int compare(Object first, Object second) {
        fg2 firstEntry = (fg2) first;
        fg2 secondEntry = (fg2) second;
        int value = firstEntry.a;
        return value - secondEntry.a;
    }
}
