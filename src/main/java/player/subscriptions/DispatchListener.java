/*
 * Value holder pairing an action function with a removeAfterExecution flag, comparing, hashing and
 * printing by those two values rather than by identity.
 */
package player.subscriptions;

import androidx.appcompat.view.b_2;
import androidx.room.a_2;

import com.bitmovin.player.core.events.PrivateEvent;

import kotlin.jvm.functions.Function1;

import app.core.ql2;


/**
 * Same shape as EventListenerEntry, but bounded by PrivateEvent. The only constructor sets removeAfterExecution
 * to false, so it is always false.
 */
public final class DispatchListener<E extends PrivateEvent> {
    public final Function1<? super E, ?> action;
    public final boolean removeAfterExecution;

    /**
     * The action must not be null; the flag cannot be passed in.
     */
    public DispatchListener(Function1 action) {
        ql2.f(action, "action");
        this.action = action;
        this.removeAfterExecution = false;
    }

    public String toString() {
        // Output reads "PrivateSubscription(action=<action>, removeAfterExecution=false)".
        StringBuilder sb = a_2.b("PrivateSubscription(action=");
        sb.append(this.action);
        sb.append(", removeAfterExecution=");
        return b_2.c(sb, this.removeAfterExecution, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchListener)) {
            return false;
        }
        DispatchListener privateSubscription = (DispatchListener) obj;
        // The flag is false on every instance, so this check never separates two listeners, and
        // equality rests on the action alone.
        return ql2.a(this.action, privateSubscription.action) && this.removeAfterExecution == privateSubscription.removeAfterExecution;
    }

    public int hashCode() {
        // The 1231/1237 pair matches Boolean.hashCode for true and false. For an action hash of 10
        // the result is 310 + 1237 = 1547, and large action hashes wrap in int arithmetic.
        return (this.action.hashCode() * 31) + (this.removeAfterExecution ? 1231 : 1237);
    }
}
