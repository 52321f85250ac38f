/*
 * Pair of listener-entry lists, internal and external, for one event type, with equals, hashCode
 * and toString built from both lists.
 */
package player.subscriptions;

import androidx.room.a_2;

import com.bitmovin.player.api.event.Event;

import java.util.List;

import app.core.ql2;

import text.StringBuilders;

import vl.t_2;

public final class ListenerGroup<E extends Event> {
    public final List<EventListenerEntry<E>> internal;
    public final List<EventListenerEntry<E>> external;

    /**
     * Both lists must be non-null. The references are stored as passed, so later changes to those
     * list objects show through this holder.
     */
    public ListenerGroup(List<EventListenerEntry<E>> internal, List<EventListenerEntry<E>> external) {
        ql2.f(internal, "internal");
        ql2.f(external, "external");
        this.internal = internal;
        this.external = external;
    }

    public String toString() {
        StringBuilder sb = a_2.b("SubscriptionHolder(internal=");
        sb.append(this.internal);
        sb.append(", external=");
        // Prints as "SubscriptionHolder(internal=..., external=...)", with each list rendered by
        // its own toString.
        return StringBuilders.appendAndClose(sb, this.external, ')');
    }

    public ListenerGroup() {
        // The no-argument form puts the same t_2.f object in both fields.
        this(t_2.f, t_2.f);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerGroup)) {
            return false;
        }
        ListenerGroup subscriptionHolder = (ListenerGroup) obj;
        return ql2.a(this.internal, subscriptionHolder.internal) && ql2.a(this.external, subscriptionHolder.external);
    }

    public int hashCode() {
        // Weighting internal by 31 keeps the two lists from being interchangeable: hashes 1 and 2
        // give 33, and swapped they give 63.
        return (this.internal.hashCode() * 31) + this.external.hashCode();
    }
}
