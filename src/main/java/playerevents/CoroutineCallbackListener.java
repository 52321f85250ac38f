package playerevents;

import listeners.CallbackSource;

import app.core.ql2;

public final class CoroutineCallbackListener implements CallbackSource.Listener {
    public final ListenerHost owner;

    @Override
    public final void onCallback(CallbackSource event) {
        ListenerHost owner = this.owner;
        ql2.f(owner, "this$0");
        // Does no work itself. Each callback is wrapped in a CallbackTask for the owner and handed
        // over with the owner's scope.
        cd.e_2.q(owner.scope, null, 0, new ListenerHost.CallbackTask(owner, event, null), 3);
    }

    public CoroutineCallbackListener(ListenerHost owner) {
        super();
        this.owner = owner;
    }
}
