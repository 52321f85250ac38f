// Stand-in for the media engine's listener set (ListenerSet): listeners called in
// the order the events are sent.
package com.bitmovin.media3.common.util;

import android.util.SparseBooleanArray;

import com.bitmovin.media3.common.FlagSet;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    private final CopyOnWriteArraySet<ListenerHolder<T>> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private final IterationFinishedEvent<T> iterationFinishedEvent;
    private boolean released;
    private boolean flushing;

    public ListenerSet(IterationFinishedEvent<T> iterationFinishedEvent) {
        this.iterationFinishedEvent = iterationFinishedEvent;
    }

    /** Adds a listener. */
    public void a(T listener) {
        if (!released) {
            listeners.add(new ListenerHolder<>(listener));
        }
    }

    /** Removes a listener. */
    public void j(T listener) {
        for (ListenerHolder<T> holder : listeners) {
            if (holder.listener.equals(listener)) {
                holder.release(iterationFinishedEvent);
                listeners.remove(holder);
            }
        }
    }

    /** Queues an event for all current listeners. */
    public void c(int eventFlag, Event<T> event) {
        CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
        queuedEvents.add(() -> {
            for (ListenerHolder<T> holder : listenerSnapshot) {
                holder.invoke(eventFlag, event);
            }
        });
    }

    /** Runs the queued events, then tells each listener which events its iteration held. */
    public void b() {
        if (queuedEvents.isEmpty() || flushing) {
            return;
        }
        flushing = true;
        try {
            while (!queuedEvents.isEmpty()) {
                queuedEvents.poll().run();
            }
            // This runs on the calling thread right after the events. The library instead posts
            // the iteration-finished calls as a message to its looper.
            for (ListenerHolder<T> holder : listeners) {
                holder.iterationFinished(iterationFinishedEvent);
            }
        } finally {
            flushing = false;
        }
    }

    /** Queues and runs an event. */
    public void d(int eventFlag, Event<T> event) {
        c(eventFlag, event);
        b();
    }

    /** Drops all listeners. */
    public void e() {
        for (ListenerHolder<T> holder : listeners) {
            holder.release(iterationFinishedEvent);
        }
        listeners.clear();
        released = true;
    }

    /** One event for a listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Called once per listener after an iteration of events. */
    public interface IterationFinishedEvent<T> {
        void d(T listener, FlagSet eventFlags);
    }

    private static final class ListenerHolder<T> {
        final T listener;
        private SparseBooleanArray flags = new SparseBooleanArray();
        private boolean released;

        ListenerHolder(T listener) {
            this.listener = listener;
        }

        void invoke(int eventFlag, Event<T> event) {
            if (!released) {
                if (eventFlag != -1) {
                    flags.append(eventFlag, true);
                }
                event.invoke(listener);
            }
        }

        void iterationFinished(IterationFinishedEvent<T> event) {
            if (!released && flags.size() > 0) {
                FlagSet flagSet = new FlagSet(flags);
                flags = new SparseBooleanArray();
                event.d(listener, flagSet);
            }
        }

        void release(IterationFinishedEvent<T> event) {
            released = true;
            iterationFinished(event);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof ListenerHolder && listener.equals(((ListenerHolder<?>) obj).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
