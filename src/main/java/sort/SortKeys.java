package sort;

/** Items ordered by a text key. */
public final class SortKeys {

    /** An item with the key it is sorted by. */
    public interface SortKey {
        String getKey();
    }
}
