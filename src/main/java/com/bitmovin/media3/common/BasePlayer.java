/*
 * Implements common Player navigation and queries on top of abstract accessors and a single
 * abstract seek, c0(index, position, flag). Neighbor indices come from the current Timeline, m for
 * c() and f for b(), starting at T() with j0() as a mode (1 treated as 0) and V() as a flag; an
 * empty timeline yields -1. Every seek helper ends in c0, using -9223372036854775807L where no
 * position is given. Window queries pass the one shared Timeline.Window in field a to o.
 */
package com.bitmovin.media3.common;

import androidx.annotation.VisibleForTesting;

import com.bitmovin.media3.common.util.UnstableApi;

@UnstableApi
public abstract class BasePlayer implements Player {
    public final Timeline.Window a = new Timeline.Window();

    /**
     * Returns -1 on an empty timeline; N() and h0 test this result against -1, as t() and B() do
     * for b().
     */
    public final int c() {
        Timeline timeline = g();
        if (timeline.r()) {
            return -1;
        }
        int index = T();
        int mode = j0();
        if (mode == 1) {
            mode = 0;
        }
        return timeline.m(index, mode, V());
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean N() {
        return c() != -1;
    }

    public final int b() {
        Timeline timeline = g();
        if (timeline.r()) {
            return -1;
        }
        int index = T();
        int mode = j0();
        if (mode == 1) {
            mode = 0;
        }
        return timeline.f(index, mode, V());
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean t() {
        return b() != -1;
    }

    public final void e0(int i, int i2) {
        c0(i, -9223372036854775807L, false);
    }

    @Override // com.bitmovin.media3.common.Player
    public final void n() {
        e0(T(), 4);
    }

    public final void d0(long j, int i) {
        c0(T(), j, false);
    }

    @Override // com.bitmovin.media3.common.Player
    public final void I(long j) {
        d0(j, 5);
    }

    @Override // com.bitmovin.media3.common.Player
    public final long J() {
        Timeline timeline = g();
        return timeline.r() ? -9223372036854775807L : timeline.o(T(), this.a).b();
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean w(int i) {
        return D().f.a(i);
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean b0() {
        Timeline timeline = g();
        return !timeline.r() && timeline.o(T(), this.a).c();
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean S() {
        Timeline timeline = g();
        return !timeline.r() && timeline.o(T(), this.a).w0;
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean x() {
        Timeline timeline = g();
        return !timeline.r() && timeline.o(T(), this.a).x0;
    }

    @Override // com.bitmovin.media3.common.Player
    public final boolean isPlaying() {
        // True only when s() is 3, i() holds and y() is 0; state 3 with y() of 1 counts as not
        // playing.
        return s() == 3 && i() && y() == 0;
    }

    @Override // com.bitmovin.media3.common.Player
    public final void Y() {
        f0(-a0(), 11);
    }

    public final void f0(long j, int i) {
        // E.g. k()=5000 and j=-10000 give -5000, raised to 0 by the max; with duration 8000 and
        // j=10000 the sum 15000 is capped at 8000.
        long k = k() + j;
        long duration = getDuration();
        // clamp to the duration only when it is known
        if (duration != -9223372036854775807L) {
            k = Math.min(k, duration);
        }
        d0(Math.max(k, 0L), i);
    }

    @Override // com.bitmovin.media3.common.Player
    public final void X() {
        f0(P(), 12);
    }

    @Override // com.bitmovin.media3.common.Player
    public final void h(int i, long j) {
        c0(i, j, false);
    }

    @VisibleForTesting(otherwise = 4)
    public abstract void c0(int i, long j, boolean z);

    public final void h0() {
        int index = c();
        if (index != -1) {
            // Staying on the same index calls c0 with the flag true, whereas e0 always passes
            // false.
            if (index == T()) {
                c0(T(), -9223372036854775807L, true);
            } else {
                e0(index, 7);
            }
        }
    }

    @Override // com.bitmovin.media3.common.Player
    public final void B() {
        // Does nothing on an empty timeline or when l() holds; if t() is false, it re-seeks the
        // current item only when b0() and x() both hold.
        if (!g().r() && !l()) {
            if (t()) {
                int index = b();
                if (index != -1) {
                    if (index == T()) {
                        c0(T(), -9223372036854775807L, true);
                    } else {
                        e0(index, 9);
                    }
                }
            } else if (b0() && x()) {
                e0(T(), 9);
            }
        }
    }

    @Override // com.bitmovin.media3.common.Player
    public final void p() {
        if (!g().r() && !l()) {
            boolean hasPrevious = N();
            // With b0() true and S() false, it can only move via h0; otherwise it moves only when
            // k() is at most G(), e.g. G()=3000 and k()=2000, and else seeks to 0 of the current
            // item.
            if (b0() && !S()) {
                if (hasPrevious) {
                    h0();
                }
            } else if (hasPrevious && k() <= G()) {
                h0();
            } else {
                d0(0L, 7);
            }
        }
    }

    @Override // com.bitmovin.media3.common.Player
    public final void pause() {
        f(false);
    }

    @Override // com.bitmovin.media3.common.Player
    public final void play() {
        f(true);
    }
}
