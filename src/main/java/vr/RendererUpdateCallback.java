package vr;

import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.core.vr.b_2;

import app.core.ql2;

public final class RendererUpdateCallback implements VrRenderer.UpdateCallback {
    public final b_2 owner;

    public RendererUpdateCallback(b_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(double deltaSeconds) {
        b_2 controller = this.owner;
        ql2.f(controller, "this$0");
        // While the owner's u0 flag is set, deltas are dropped, not saved up for later.
        if (!controller.u0) {
            controller.A.a(deltaSeconds);
        }
    }
}
