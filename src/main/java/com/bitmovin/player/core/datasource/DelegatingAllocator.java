/*
 * Forwards each overridden Allocator call to an inner allocator held in a public field, so the
 * real target can be set or swapped after this object is handed out. The field must be assigned
 * before any call; requireAllocator never returns null.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.exoplayer.upstream.Allocation;
import com.bitmovin.media3.exoplayer.upstream.Allocator;

import app.core.ql2;

public final class DelegatingAllocator implements Allocator {
    public Allocator allocator;

    public final Allocator requireAllocator() {
        Allocator allocator = this.allocator;
        if (allocator != null) {
            return allocator;
        } else {
            // With no allocator set, ql2.m is called, and if it returns, throw null raises a
            // NullPointerException, so this path never returns normally.
            ql2.m("allocator");
            throw null;
        }
    }

    @Override
    public Allocation a() {
        Allocation allocate = requireAllocator().a();
        ql2.e(allocate, "allocate(...)");
        return allocate;
    }

    @Override
    public void b(Allocation allocation) {
        ql2.f(allocation, "allocation");
        requireAllocator().b(allocation);
    }

    @Override
    public void c(Allocator.AllocationNode allocationNode) {
        ql2.f(allocationNode, "allocationNode");
        requireAllocator().c(allocationNode);
    }

    @Override
    public void d() {
        requireAllocator().d();
    }

    @Override
    public int e() {
        return requireAllocator().e();
    }
}
