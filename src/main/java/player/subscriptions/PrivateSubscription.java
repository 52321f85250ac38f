package player.subscriptions;

import androidx.appcompat.view.b_2;
import androidx.room.a_2;

import com.bitmovin.player.core.events.o_2;

import gm.l_2;

import app.core.ql2;

import ul.w_2;

/**
 * Same shape as Subscription, but bounded by o_2. The only constructor sets removeAfterExecution
 * to false, so it is always false.
 */
public final class PrivateSubscription<E extends o_2> {
    public final l_2<E, w_2> action;
    public final boolean removeAfterExecution;

    public PrivateSubscription(l_2 action) {
        ql2.f(action, "action");
        this.action = action;
        this.removeAfterExecution = false;
    }

    public String toString() {
        StringBuilder sb = a_2.b("PrivateSubscription(action=");
        sb.append(this.action);
        sb.append(", removeAfterExecution=");
        return b_2.c(sb, this.removeAfterExecution, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivateSubscription)) {
            return false;
        }
        PrivateSubscription privateSubscription = (PrivateSubscription) obj;
        // Wrappers around equal actions are interchangeable in lists and sets.
        return ql2.a(this.action, privateSubscription.action) && this.removeAfterExecution == privateSubscription.removeAfterExecution;
    }

    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false, keeping the hash
        // consistent with equals.
        return (this.action.hashCode() * 31) + (this.removeAfterExecution ? 1231 : 1237);
    }
}
