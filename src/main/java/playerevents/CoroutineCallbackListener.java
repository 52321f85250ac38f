/*
 * Handles each IMA ad error by building an AdItemStateImpl.CallbackTask from the owner and the
 * event and passing it, with the owner's scope, to cd.e_2.q.
 */
package playerevents;

import adstate.AdItemStateImpl;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import app.core.ql2;

public final class CoroutineCallbackListener implements AdErrorEvent.AdErrorListener {
    public final AdItemStateImpl owner;

    @Override
    public final void onAdError(AdErrorEvent event) {
        AdItemStateImpl owner = this.owner;
        ql2.f(owner, "this$0");
        cd.e_2.q(owner.scope, null, 0, new AdItemStateImpl.CallbackTask(owner, event, null), 3);
    }

    public CoroutineCallbackListener(AdItemStateImpl owner) {
        super();
        this.owner = owner;
    }
}
