package app.cast;

public final class ListFieldMerger extends ListFieldHandler {
    // Appends the tail's elements, copying the head list first when it can't be changed.
    @Override
    public final void mergeListAt(Object headObject, Object tailObject, long offset) {
        GrowableList list = (GrowableList) MemoryAccess.getObject(headObject, offset);
        GrowableList tailList = (GrowableList) MemoryAccess.getObject(tailObject, offset);
        int size = list.size();
        int size2 = tailList.size();
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                list = list.copyWithCapacity(size2 + size);
            }
            list.addAll(tailList);
        }
        MemoryAccess.putObject(headObject, offset, size > 0 ? list : tailList);
    }

    @Override
    public final void makeImmutableAt(Object headObject, long offset) {
        ((GrowableList) MemoryAccess.getObject(headObject, offset)).makeImmutable();
    }
}
