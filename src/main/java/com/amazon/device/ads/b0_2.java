/*
 * Runs one of four actions on the stored object s, chosen by the code f given at construction,
 * with every value above 2 taking the default branch. Case 1 releases one pending unit of a
 * PendingCounter: under its lock it decrements the count, completes the counter at exactly zero
 * and stores an IllegalStateException as the pending error when the count goes below zero.
 */
package com.amazon.device.ads;

import com.swmansion.gesturehandler.core.GestureHandler;

import gesture.CustomGestureHandler;

import app.core.ql2;

import sdk.pendo.io.views.custom.videoplayer.PendoYoutubePlayer;

import sync.PendingCounter;

public final class b0_2 implements Runnable {
    public final int f;
    public final Object s;

    public b0_2(Object obj, int i) {
        this.f = i;
        this.s = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.f) {
            case 0:
                DTBAdRequest.b((DTBAdRequest) this.s);
                return;
            case 1: {
                PendingCounter counter = (PendingCounter) this.s;
                Object lock = counter.lock;
                synchronized (lock) {
                    if (!counter.closed) {
                        // Decrementing inside the lock gives each release its own remaining value,
                        // so with a count of 2 the first release sees 1 and only the second,
                        // seeing 0, calls complete().
                        long remaining = counter.pendingCount -= 1L;
                        if (remaining <= 0L) {
                            // a negative count means more releases than were registered
                            if (remaining < 0L) {
                                IllegalStateException e = new IllegalStateException();
                                synchronized (counter.lock) {
                                    counter.pendingError = e;
                                }
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                GestureHandler handler = (CustomGestureHandler) this.s;
                ql2.f(handler, "this$0");
                handler.a(false);
                return;
            }
            default:
                PendoYoutubePlayer.c((PendoYoutubePlayer) this.s);
                return;
        }
    }
}
