/*
 * Merges and freezes ByteSequence list fields, reaching them through raw memory offsets inside
 * message objects.
 */
package app.cast;

public final class ListFieldMerger extends ListFieldHandler {
    // Appends the tail's elements, copying the head list first when it can't be changed.
    @Override
    public final void mergeListAt(Object headObject, Object tailObject, long offset) {
        ByteSequence list = (ByteSequence) MemoryAccess.getObject(headObject, offset);
        ByteSequence tailList = (ByteSequence) MemoryAccess.getObject(tailObject, offset);
        int size = list.size();
        int size2 = tailList.size();
        // No copy is made when either side is empty; for example, a head of size 0 and a tail of
        // size 3 store the tail list itself into the head.
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                list = list.copyWithCapacity(size2 + size);
            }
            list.addAll(tailList);
        }
        // The merged head list replaces the field only when the head was non-empty.
        MemoryAccess.putObject(headObject, offset, size > 0 ? list : tailList);
    }

    @Override
    public final void makeImmutableAt(Object headObject, long offset) {
        ((ByteSequence) MemoryAccess.getObject(headObject, offset)).makeImmutable();
    }
}
