/*
 * Handles each IMA ad event by wrapping it with the owner in an AdItemStateImpl.EventTask and
 * giving that task, with the owner's scope, to cd.e_2.q.
 */
package playerevents;

import adstate.AdItemStateImpl;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import app.core.ql2;

public final class CoroutineEventListener implements AdEvent.AdEventListener {
    public final AdItemStateImpl owner;

    @Override
    public final void onAdEvent(AdEvent event) {
        AdItemStateImpl owner = this.owner;
        ql2.f(owner, "this$0");
        cd.e_2.q(owner.scope, null, 0, new AdItemStateImpl.EventTask(owner, event, null), 3);
    }

    public CoroutineEventListener(AdItemStateImpl owner) {
        super();
        this.owner = owner;
    }
}
