package vr;

import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.core.vr.VrController;

import app.core.ql2;

public final class RendererUpdateCallback implements VrRenderer.UpdateCallback {
    public final VrController owner;

    public RendererUpdateCallback(VrController owner) {
        this.owner = owner;
    }

    @Override
    public final void a(double deltaSeconds) {
        VrController controller = this.owner;
        ql2.f(controller, "this$0");
        // Once the owner is disposed, deltas are dropped, not saved up for later.
        if (!controller.disposed) {
            controller.orientationHandler.update(deltaSeconds);
        }
    }
}
