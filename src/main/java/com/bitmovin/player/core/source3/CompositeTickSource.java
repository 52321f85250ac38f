/*
 * Fans every CueScheduler call out to a fixed list of child schedulers, in list order. advanceTo,
 * seekTo, enable, disable and reset forward their arguments unchanged. setListener also keeps the
 * listener locally before installing the same function on every child. An empty list makes every
 * call a no-op.
 */
package com.bitmovin.player.core.source3;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CompositeTickSource<T> implements CueScheduler<T> {
    public final List<CueScheduler<T>> children;

    /**
     * Last listener passed to setListener. It may be null, and the children receive the same
     * reference.
     */
    public Function2<? super Long, ? super T, Unit> listener;

    public CompositeTickSource(List<? extends CueScheduler<T>> children) {
        this.children = (List) children;
    }

    public void advanceTo(long t) {
        for (CueScheduler it : this.children) {
            it.advanceTo(t);
        }
    }

    public void seekTo(long t) {
        for (CueScheduler it : this.children) {
            it.seekTo(t);
        }
    }

    public void disable() {
        for (CueScheduler it : this.children) {
            it.disable();
        }
    }

    public void enable() {
        for (CueScheduler it : this.children) {
            it.enable();
        }
    }

    public void setListener(Function2<? super Long, ? super T, Unit> function2) {
        this.listener = function2;
        for (CueScheduler it : this.children) {
            it.setListener(function2);
        }
    }

    public void reset() {
        for (CueScheduler it : this.children) {
            it.reset();
        }
    }
}
