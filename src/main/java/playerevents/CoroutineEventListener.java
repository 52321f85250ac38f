package playerevents;

import listeners.EventSource;

import app.core.ql2;

public final class CoroutineEventListener implements EventSource.Listener {
    public final ListenerHost owner;

    @Override
    public final void onEvent(EventSource event) {
        ListenerHost owner = this.owner;
        ql2.f(owner, "this$0");
        // Does no work itself. Each event is wrapped in an EventTask for the owner and handed over
        // with the owner's scope.
        cd.e_2.q(owner.scope, null, 0, new ListenerHost.EventTask(owner, event, null), 3);
    }

    public CoroutineEventListener(ListenerHost owner) {
        super();
        this.owner = owner;
    }
}
