/*
 * Keeps two separate registries of event callbacks and delivers events to them. Public events go
 * through classSubscribers, where each event class maps to a ListenerGroup of internal and
 * external entries, guarded by subscriptionLock and narrowed by the predicates in filters. Private
 * events go through listeners, a map from event class to a plain list, guarded by dispatchLock.
 * The methods that change a registry take its write lock and put a replacement value under the
 * event class. The dispatch methods copy out the relevant entries under the read lock and call
 * them after releasing it, catching each callback's failure separately.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import app.core.Intrinsics;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.EventListener;

import collections.EmptyList;
import collections.ListPlusKt;
import kotlin.jvm.functions.Function1;
import jvm.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import stdlib.Pair2;
import stdlib.ResultExceptions;
import stdlib.ResultFailures;
import player.subscriptions.DispatchListener;
import player.subscriptions.EventListenerEntry;
import player.subscriptions.ListenerGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BaseEventEmitter<T extends Event, I extends PrivateEvent> implements TypedEventEmitter<T>, EventBus<I> {
    /**
     * Keys are event KClasses and values are ListenerGroups; a value that is not a ListenerGroup
     * is read as if no group were stored.
     */
    public final HashMap classSubscribers;
    /**
     * Predicates over an event's KClass; an event reaches internal subscribers only if every
     * predicate returns true, while external subscribers are not filtered.
     */
    public final ArrayList filters;
    /**
     * Receives, via post, the failure of any callback that throws during dispatch or
     * dispatchEvent.
     */
    public final Handler handler;
    /**
     * Keys are event KClasses and values are lists of DispatchListener; getListeners reads a
     * missing or non-List value as an empty list.
     */
    public final HashMap listeners;

    // Guards classSubscribers and filters. Writers give up the current thread's read holds
    // before taking the write lock and take them again afterwards.
    public final ReentrantReadWriteLock subscriptionLock;
    // Guards listeners, in the same way.
    public final ReentrantReadWriteLock dispatchLock;

    public BaseEventEmitter(Handler mainHandler) {
        Intrinsics.checkNotNullParameter(mainHandler, "mainHandler");
        this.handler = mainHandler;

        // Fair mode hands the lock out roughly in arrival order, so a waiting writer is not
        // starved by a steady stream of readers.
        this.subscriptionLock = new ReentrantReadWriteLock(true);
        this.dispatchLock = new ReentrantReadWriteLock(true);
        this.classSubscribers = new HashMap();
        this.listeners = new HashMap();
        this.filters = new ArrayList();
    }

    @Override
    public final <E extends I> void subscribe(KClass<E> eventClass, Function1<? super E, Unit> action) {
        // The wrapper only carries the action; removal later matches on the action, not on this
        // wrapper.
        final DispatchListener dispatchListener = new DispatchListener<>(action);
        final ReentrantReadWriteLock.ReadLock readLock = this.dispatchLock.readLock();
        // ReentrantReadWriteLock cannot upgrade a read hold to the write lock, so a thread calling
        // this from inside a read section would block forever in writeLock.lock(). Its read holds
        // are counted and dropped first, e.g. two holds give readCount 2 and two unlocks. A thread
        // already owning the write lock relocks it reentrantly, so its count is 0 and nothing is
        // dropped.
        int readCount = this.dispatchLock.getWriteHoldCount() == 0 ? this.dispatchLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.dispatchLock.writeLock();
        writeLock.lock();
        try {
            HashMap hashMap = this.listeners;
            // An event class with no entry yields an empty list, so its first subscription starts
            // a list of one.
            List subscribers = EventSubscriptionUtils.getListeners(hashMap, eventClass);
            // Appending keeps callbacks in subscription order; the same action subscribed twice
            // becomes two entries and runs twice per event.
            hashMap.put(eventClass, ListPlusKt.plus(subscribers, dispatchListener));
        } finally {
            // Read holds are taken back while the write lock is still held, a downgrade the lock
            // allows, so the caller leaves with the same read holds it came in with.
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * external picks the list: true appends to the group's external list, false to its internal
     * list, which the filters in collectSubscribers can suppress.
     */
    public final <E extends T> void addSubscriber(KClass<E> eventClass, EventListenerEntry<E> eventListenerEntry, boolean external) {
        final ReentrantReadWriteLock.ReadLock readLock = this.subscriptionLock.readLock();
        int readCount = this.subscriptionLock.getWriteHoldCount() == 0 ? this.subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.subscriptionLock.writeLock();
        writeLock.lock();
        try {
            HashMap hashMap = this.classSubscribers;
            Object value = hashMap.get(eventClass);
            // A missing group is treated as two empty lists, so the first subscriber for a class
            // creates the group.
            ListenerGroup listenerGroup = value instanceof ListenerGroup ? (ListenerGroup) value : null;
            ListenerGroup ofApply;
            if (external) {
                List arrayListU = listenerGroup != null ? listenerGroup.internal : null;
                if (arrayListU == null) {
                    arrayListU = EmptyList.INSTANCE;
                }
                List arraySet = listenerGroup != null ? listenerGroup.external : null;
                if (arraySet == null) {
                    arraySet = EmptyList.INSTANCE;
                }
                // Only the external list grows; the internal list is carried over unchanged.
                ofApply = new ListenerGroup<>(arrayListU, ListPlusKt.plus(arraySet, eventListenerEntry));
            } else {
                List list3 = listenerGroup != null ? listenerGroup.internal : null;
                if (list3 == null) {
                    list3 = EmptyList.INSTANCE;
                }
                List subscribers = ListPlusKt.plus(list3, eventListenerEntry);
                List list4 = listenerGroup != null ? listenerGroup.external : null;
                if (list4 == null) {
                    list4 = EmptyList.INSTANCE;
                }
                // Only the internal list grows; the external list is carried over unchanged.
                ofApply = new ListenerGroup<>(subscribers, list4);
            }
            hashMap.put(eventClass, ofApply);
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Removes every entry of one event class whose action equals the given entry's action, from
     * both lists, whichever list it was added to.
     */
    public final <E extends T> void removeOnceSubscriber(KClass<E> eventClass, EventListenerEntry<E> eventListenerEntry) {
        final ReentrantReadWriteLock.ReadLock readLock = this.subscriptionLock.readLock();
        int readCount = this.subscriptionLock.getWriteHoldCount() == 0 ? this.subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.subscriptionLock.writeLock();
        writeLock.lock();
        try {
            Object value = this.classSubscribers.get(eventClass);
            ListenerGroup listenerGroup = value instanceof ListenerGroup ? (ListenerGroup) value : null;
            if (listenerGroup == null) {
                // The return runs inside try, so the finally block still restores the read holds
                // and releases the write lock.
                return;
            }
            HashMap hashMap = this.classSubscribers;
            List internalSubscribers = listenerGroup.internal;
            ArrayList arrayList = new ArrayList();
            for (Object next : internalSubscribers) {
                // Matching is on the action alone, so an action registered once as internal and
                // once as external loses both entries here.
                if (!Intrinsics.areEqual(((EventListenerEntry) next).action, eventListenerEntry.action)) {
                    arrayList.add(next);
                }
            }
            List externalSubscribers = listenerGroup.external;
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : externalSubscribers) {
                if (!Intrinsics.areEqual(((EventListenerEntry) next2).action, eventListenerEntry.action)) {
                    arrayList2.add(next2);
                }
            }
            // Both lists are newly built, so a list that a running dispatchEvent already copied
            // out is left untouched.
            hashMap.put(eventClass, new ListenerGroup<>(arrayList, arrayList2));
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Called by dispatch after a one-shot listener has run; removes every listener of that class
     * with an equal action.
     */
    public final <E extends I> void removeDispatchSubscriber(KClass<E> eventClass, DispatchListener<E> dispatchListener) {
        final ReentrantReadWriteLock.ReadLock readLock = this.dispatchLock.readLock();
        int readCount = this.dispatchLock.getWriteHoldCount() == 0 ? this.dispatchLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.dispatchLock.writeLock();
        writeLock.lock();
        try {
            HashMap hashMap = this.listeners;
            List eventListeners = EventSubscriptionUtils.getListeners(hashMap, eventClass);
            ArrayList arrayList = new ArrayList();
            for (Object t : eventListeners) {
                if (!Intrinsics.areEqual(((DispatchListener) t).action, dispatchListener.action)) {
                    arrayList.add(t);
                }
            }
            // The class keeps its key even when its last listener leaves; it then maps to an empty
            // list.
            hashMap.put(eventClass, arrayList);
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final void addEventFilter(Function1<? super KClass<? extends Event>, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        final ReentrantReadWriteLock.ReadLock readLock = this.subscriptionLock.readLock();
        int readCount = this.subscriptionLock.getWriteHoldCount() == 0 ? this.subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.subscriptionLock.writeLock();
        writeLock.lock();
        try {
            // Duplicates are not checked; adding the same predicate twice stores it twice.
            this.filters.add(predicate);
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final <E extends I> void unsubscribe(Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        final DispatchListener dispatchListener = new DispatchListener<>(action);
        final ReentrantReadWriteLock.ReadLock readLock = this.dispatchLock.readLock();
        int readCount = this.dispatchLock.getWriteHoldCount() == 0 ? this.dispatchLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.dispatchLock.writeLock();
        writeLock.lock();
        try {
            // findListenerLists returns only the classes whose lists contain the action, so
            // classes without it are not rewritten.
            for (Object entry : EventSubscriptionUtils.findListenerLists(this.listeners, dispatchListener.action)) {
                Pair2 pair = (Pair2) entry;
                KClass component1 = (KClass) pair.first;
                Iterable list = (List) pair.second;
                HashMap hashMap = this.listeners;
                ArrayList arrayList = new ArrayList();
                for (Object o : list) {
                    if (!Intrinsics.areEqual(((DispatchListener) o).action, dispatchListener.action)) {
                        arrayList.add(o);
                    }
                }
                hashMap.put(component1, arrayList);
            }
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final <E extends I> void removeHandler(EventHandler<E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // Removal goes through unsubscribe, which matches the adapter's action against stored
        // actions with Intrinsics.areEqual.
        unsubscribe(new EventHandlerAdapter(eventListener));
    }

    @Override
    public final <E extends I> void addHandlerForType(Class<E> eventClass, EventHandler<E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // The Java Class is turned into the KClass key that subscribe and dispatch both use.
        subscribe(Reflection.getOrCreateKotlinClass(eventClass), new PrivateEventHandlerAdapter(eventListener));
    }

    @Override
    public final <E extends T> void addListener(Class<E> eventClass, EventListener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        EventEmitter.DefaultImpls.addListener(this, eventClass, eventListener);
    }

    @Override
    public final <E extends T> void addEventListener(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        // Listeners added here go into the external list, so event filters never suppress them.
        addSubscriber(eventClass, new EventListenerEntry<>(action), true);
    }

    @Override
    public final <E extends I> void dispatch(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final ReentrantReadWriteLock.ReadLock readLock = this.dispatchLock.readLock();
        readLock.lock();
        List eventListeners;
        try {
            // The lookup is by the event's exact runtime class; a listener registered for a
            // supertype is not found.
            eventListeners = EventSubscriptionUtils.getListeners(this.listeners, Reflection.getOrCreateKotlinClass(event.getClass()));
        } finally {
            // The lock is released before any listener runs, so listeners execute without
            // dispatchLock held and can subscribe or unsubscribe.
            readLock.unlock();
        }
        // An empty list skips the loop entirely.
        List arrayList = !eventListeners.isEmpty() ? eventListeners : null;
        if (arrayList != null) {
            for (Object next : arrayList) {
                DispatchListener listener = (DispatchListener) next;
                System.currentTimeMillis();
                Object result;
                try {
                    listener.action.invoke(event);
                    // The one-shot removal happens only after the action returns normally; if it
                    // throws, the listener stays and runs again on the next dispatch.
                    if (listener.removeAfterExecution) {
                        removeDispatchSubscriber(Reflection.getOrCreateKotlinClass(event.getClass()), listener);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    // Catching Throwable wraps Errors as well as exceptions, so one failing
                    // listener does not keep later ones from running.
                    result = ResultFailures.createFailure(th);
                }
                // A failing listener does not stop the others; its error is posted to the main handler
                Throwable throwable = ResultExceptions.exceptionOrNull(result);
                if (throwable != null) {
                    this.handler.post(new androidx.activity.f_2(throwable, 2));
                }
            }
        }
    }

    public final <E extends T> void dispatchEvent(E event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final ReentrantReadWriteLock.ReadLock readLock = this.subscriptionLock.readLock();
        readLock.lock();
        List subscribers;
        try {
            // Filtering happens here, under the read lock, against the filters present at this
            // moment.
            subscribers = EventSubscriptionUtils.collectSubscribers(this.classSubscribers, event, this.filters);
        } finally {
            readLock.unlock();
        }
        List arrayList = !subscribers.isEmpty() ? subscribers : null;
        if (arrayList != null) {
            for (Object next : arrayList) {
                EventListenerEntry entry = (EventListenerEntry) next;
                // The timestamp is set again before each subscriber, so with three subscribers it
                // is overwritten three times and each sees the time of its own call.
                event.timestamp = System.currentTimeMillis();
                Object result;
                try {
                    entry.action.invoke(event);
                    if (entry.removeAfterExecution) {
                        // As in dispatch, a one-shot entry is removed only if its action did not
                        // throw.
                        removeOnceSubscriber(Reflection.getOrCreateKotlinClass(event.getClass()), entry);
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultFailures.createFailure(th);
                }
                // A failing listener does not stop the others; its error is posted to the main handler
                Throwable throwable = ResultExceptions.exceptionOrNull(result);
                if (throwable != null) {
                    this.handler.post(new androidx.room.p_2(throwable, 1));
                }
            }
        }
    }

    @Override
    public final void removeEventFilter(Function1<? super KClass<? extends Event>, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        final ReentrantReadWriteLock.ReadLock readLock = this.subscriptionLock.readLock();
        int readCount = this.subscriptionLock.getWriteHoldCount() == 0 ? this.subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.subscriptionLock.writeLock();
        writeLock.lock();
        try {
            // ArrayList.remove drops only the first equal predicate; one added twice stays active
            // after a single removal.
            this.filters.remove(predicate);
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final <E extends T> void removeListener(EventListener<? super E> eventListener) {
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        EventEmitter.DefaultImpls.removeListener(this, eventListener);
    }

    @Override
    public final <E extends T> void subscribeRepeatable(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        // Registered in the internal list, so the event filters can suppress it.
        addSubscriber(eventClass, new EventListenerEntry<>(action), false);
    }

    @Override
    public final <E extends T> void unsubscribeAction(Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The entry is built only so its action can be compared against stored entries.
        final EventListenerEntry eventListenerEntry = new EventListenerEntry<>(action);
        final ReentrantReadWriteLock.ReadLock readLock = this.subscriptionLock.readLock();
        int readCount = this.subscriptionLock.getWriteHoldCount() == 0 ? this.subscriptionLock.getReadHoldCount() : 0;
        for (int i = 0; i < readCount; i++) {
            readLock.unlock();
        }
        final ReentrantReadWriteLock.WriteLock writeLock = this.subscriptionLock.writeLock();
        writeLock.lock();
        try {
            // findSubscriberGroups returns each class whose internal or external list holds the
            // action; each is rewritten with both lists filtered.
            for (Object entry : EventSubscriptionUtils.findSubscriberGroups(this.classSubscribers, eventListenerEntry.action)) {
                Pair2 pair = (Pair2) entry;
                KClass component1 = (KClass) pair.first;
                ListenerGroup listenerGroup = (ListenerGroup) pair.second;
                HashMap hashMap = this.classSubscribers;
                List internalSubscribers = listenerGroup.internal;
                ArrayList arrayList = new ArrayList();
                for (Object next : internalSubscribers) {
                    if (!Intrinsics.areEqual(((EventListenerEntry) next).action, eventListenerEntry.action)) {
                        arrayList.add(next);
                    }
                }
                List externalSubscribers = listenerGroup.external;
                ArrayList withoutTarget = new ArrayList();
                for (Object next2 : externalSubscribers) {
                    if (!Intrinsics.areEqual(((EventListenerEntry) next2).action, eventListenerEntry.action)) {
                        withoutTarget.add(next2);
                    }
                }
                hashMap.put(component1, new ListenerGroup<>(arrayList, withoutTarget));
            }
        } finally {
            for (int i = 0; i < readCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public final <E extends T> void unsubscribeOnce(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        // Limited to the given event class, but removes matching entries from both its internal
        // and external lists.
        removeOnceSubscriber(eventClass, new EventListenerEntry<>(action));
    }
}
