package app.core;

/** A parcel of an id and two strings, as TupleCreator reads it. */
public final class TupleParcel {
    public final int id;
    public final String first;
    public final String second;

    /**
     * Values are stored as given; either string may be null.
     */
    public TupleParcel(int id, String first, String second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
