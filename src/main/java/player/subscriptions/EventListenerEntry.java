/*
 * Holds an action function for a player Event with a removeAfterExecution flag, and compares,
 * hashes and prints by those two values.
 */
package player.subscriptions;

import androidx.appcompat.view.b_2;
import androidx.room.a_2;

import com.bitmovin.player.api.event.Event;

import kotlin.jvm.functions.Function1;

import app.core.ql2;


public final class EventListenerEntry<E extends Event> {
    public final Function1<? super E, ?> action;
    public final boolean removeAfterExecution;

    /**
     * The only constructor fixes removeAfterExecution at false, so every entry carries false and
     * the action must not be null.
     */
    public EventListenerEntry(Function1 action) {
        ql2.f(action, "action");
        this.action = action;
        this.removeAfterExecution = false;
    }

    public String toString() {
        // Prints as "Subscription(action=<action>, removeAfterExecution=false)".
        StringBuilder sb = a_2.b("Subscription(action=");
        sb.append(this.action);
        sb.append(", removeAfterExecution=");
        return b_2.c(sb, this.removeAfterExecution, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventListenerEntry)) {
            return false;
        }
        EventListenerEntry subscription = (EventListenerEntry) obj;
        return ql2.a(this.action, subscription.action) && this.removeAfterExecution == subscription.removeAfterExecution;
    }

    public int hashCode() {
        // Same scheme as DispatchListener: 31 times the action hash plus 1237 for false, so an
        // action hash of 2 gives 1299.
        return (this.action.hashCode() * 31) + (this.removeAfterExecution ? 1231 : 1237);
    }
}
