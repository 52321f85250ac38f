// Stand-in for the media engine's DefaultAllocator: allocates fixed-size blocks and keeps released ones for reuse.
package com.bitmovin.media3.exoplayer.upstream;

import java.util.ArrayDeque;

public final class DefaultAllocator implements Allocator {
    private static final int INDIVIDUAL_ALLOCATION_SIZE = 64 * 1024;

    private final ArrayDeque<Allocation> available = new ArrayDeque<>();
    private int allocatedCount;

    @Override
    public synchronized Allocation a() {
        allocatedCount++;
        Allocation allocation = available.poll();
        return allocation != null ? allocation : new Allocation(new byte[INDIVIDUAL_ALLOCATION_SIZE], 0);
    }

    @Override
    public synchronized void b(Allocation allocation) {
        available.add(allocation);
        allocatedCount--;
    }

    @Override
    public synchronized void c(AllocationNode allocationNode) {
        for (AllocationNode node = allocationNode; node != null; node = node.next()) {
            b(node.getAllocation());
        }
    }

    @Override
    public synchronized void d() {
        available.clear();
    }

    @Override
    public synchronized int e() {
        return allocatedCount * INDIVIDUAL_ALLOCATION_SIZE;
    }
}
