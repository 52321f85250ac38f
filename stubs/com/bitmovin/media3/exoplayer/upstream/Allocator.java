// Stand-in for the media engine's Allocator: hands out and takes back buffer blocks.
package com.bitmovin.media3.exoplayer.upstream;

public interface Allocator {

    Allocation a();

    void b(Allocation allocation);

    void c(AllocationNode allocationNode);

    void d();

    int e();

    interface AllocationNode {
        Allocation getAllocation();

        AllocationNode next();
    }
}
