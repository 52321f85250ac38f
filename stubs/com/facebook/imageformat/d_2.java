// Stands in for two shrunk helpers merged under one name: kotlinx.coroutines.flow.StateFlowKt (a) and Guava's Hashing.smear (u).
package com.facebook.imageformat;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.gesture.HashSpreader;

public final class d_2 {
    private d_2() {
    }

    public static int u(Object key) {
        return HashSpreader.spread(key == null ? 0 : key.hashCode());
    }

    /** MutableStateFlow */
    public static <T> StateFlowHandle<T> a(T value) {
        return new StateFlowHandle<>(StateFlowKt.MutableStateFlow(value));
    }

    public static final class StateFlowHandle<T> implements flow.SessionHolder<T> {
        private final kotlinx.coroutines.flow.MutableStateFlow<T> state;

        StateFlowHandle(kotlinx.coroutines.flow.MutableStateFlow<T> state) {
            this.state = state;
        }

        @Override public T getValue() { return state.getValue(); }
        @Override public void setValue(T value) { state.setValue(value); }
        @Override public boolean compareAndSet(T expect, T update) { return state.compareAndSet(expect, update); }
        @Override public Object emit(T value, Continuation<? super Unit> continuation) { return state.emit(value, continuation); }
        @Override public boolean tryEmit(T value) { return state.tryEmit(value); }
        @Override public StateFlow<Integer> getSubscriptionCount() { return state.getSubscriptionCount(); }
        @Override public void resetReplayCache() { state.resetReplayCache(); }
        @Override public List<T> getReplayCache() { return state.getReplayCache(); }
        @Override public Object collect(FlowCollector collector, Continuation continuation) { return state.collect(collector, continuation); }

        @Override
        public String toString() {
            return state.toString();
        }
    }
}
