/*
 * Reads the maps that BaseEventEmitter keeps under its locks, without locking itself. For a public
 * event it finds the group of the event's exact class, runs the filters and returns either all
 * entries or only the external ones. For removal by action it scans every class and returns the
 * matching key and value pairs, which the caller then rewrites. For private events it reads a
 * class's list, treating a missing or non-list value as empty.
 */
package com.bitmovin.player.core.events;

import app.core.Intrinsics;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.base.internal.logging.InternalLogger;

import collections.EmptyList;
import collections.ListPlusKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import jvm.Reflection;
import kotlin.reflect.KClass;
import stdlib.Pair2;
import player.subscriptions.DispatchListener;
import player.subscriptions.EventListenerEntry;
import player.subscriptions.ListenerGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EventSubscriptionUtils {

    public static final List collectSubscribers(Map classSubscribers, Event event, List filters) {
        // Looked up by the exact runtime class, matching the keys that addSubscriber stores.
        Object value = classSubscribers.get(Reflection.getOrCreateKotlinClass(event.getClass()));
        final ListenerGroup listenerGroup = value instanceof ListenerGroup ? (ListenerGroup) value : null;
        if (listenerGroup == null) {
            return EmptyList.INSTANCE;
        }
        // Internal subscribers are only notified when every filter accepts the event class
        boolean accepted = true;
        // With no filters the event is accepted without calling any predicate.
        boolean noFilters = (filters instanceof Collection) && filters.isEmpty();
        if (!noFilters) {
            final Iterator it = filters.iterator();
            while (it.hasNext()) {
                // Each predicate gets the event's KClass; the loop stops at the first one that
                // returns false.
                if (!((Boolean) ((Function1) it.next()).invoke(Reflection.getOrCreateKotlinClass(event.getClass())))) {
                    accepted = false;
                    break;
                }
            }
        }
        if (accepted) {
            final List internalSubscribers = listenerGroup.internal;
            final List externalSubscribers = listenerGroup.external;
            // Internal subscribers come first, then external ones, each in registration order.
            final List allSubscribers = ListPlusKt.plusAll(internalSubscribers, externalSubscribers);
            return allSubscribers;
        }
        if (!listenerGroup.internal.isEmpty()) {
            // With two internal and one external entry and a rejecting filter, this logs that 2
            // subscribers are affected and returns only the one external entry.
            InternalLogger.log("Filtered out internal event " + ((ClassReference) Reflection.getOrCreateKotlinClass(event.getClass())).getSimpleName() + ". " + listenerGroup.internal.size() + " subscribers are affected");
        }
        final List ofExternal = listenerGroup.external;
        return ListPlusKt.toList(ofExternal);
    }

    /**
     * Returns (event class, group) pairs for every class whose internal or external list contains
     * an entry with an equal action.
     */
    public static final List findSubscriberGroups(Map classSubscribers, Function1 action) {
        final ArrayList matchingEntries = new ArrayList<>();
        for (Object next : classSubscribers.entrySet()) {
            Map.Entry entry = (Map.Entry) next;
            boolean matches = false;
            // The external list is searched only when the internal list has no match.
            for (Object listener : ((ListenerGroup) entry.getValue()).internal) {
                if (Intrinsics.areEqual(((EventListenerEntry) listener).action, action)) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                for (Object listener : ((ListenerGroup) entry.getValue()).external) {
                    if (Intrinsics.areEqual(((EventListenerEntry) listener).action, action)) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                matchingEntries.add(next);
            }
        }
        // The pairs are collected into a separate list, so the caller iterates over this result
        // instead of over the map it then writes to.
        final ArrayList pairs = new ArrayList<>();
        for (Object next : matchingEntries) {
            Map.Entry entry = (Map.Entry) next;
            pairs.add(new Pair2(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    /**
     * Same search as findSubscriberGroups, over the private-event map whose values are plain lists
     * of DispatchListener.
     */
    public static final List findListenerLists(Map listeners, Function1 action) {
        final ArrayList matchingEntries = new ArrayList<>();
        for (Object next : listeners.entrySet()) {
            Map.Entry entry = (Map.Entry) next;
            boolean matches = false;
            Iterable eventListeners = (Iterable) entry.getValue();
            for (Object listener : eventListeners) {
                if (Intrinsics.areEqual(((DispatchListener) listener).action, action)) {
                    matches = true;
                    break;
                }
            }
            if (matches) {
                matchingEntries.add(next);
            }
        }
        final ArrayList pairs = new ArrayList<>();
        for (Object next : matchingEntries) {
            Map.Entry entry = (Map.Entry) next;
            pairs.add(new Pair2(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    /**
     * Returns the stored list for the class, or EmptyList when the key is missing or maps to
     * something other than a List.
     */
    public static final List getListeners(Map classSubscribers, KClass eventClass) {
        Object obj;
        Object value = classSubscribers.get(eventClass);
        List list = null;
        if (value instanceof List) {
            obj = value;
        } else {
            obj = null;
        }
        if (obj != null) {
            list = (List) obj;
        }
        return list == null ? EmptyList.INSTANCE : list;
    }
}
