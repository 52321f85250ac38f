package app.cast;

public abstract class ListFieldHandler {
    /**
     * offset locates the list field inside the given objects.
     */
    public abstract void mergeListAt(Object headObject, Object tailObject, long offset);

    public abstract void makeImmutableAt(Object headObject, long offset);
}
