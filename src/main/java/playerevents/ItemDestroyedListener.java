package playerevents;

import com.bitmovin.player.core.ads.c_2;
import com.bitmovin.player.core.ads.e_2;
import com.bitmovin.player.core.ads.f0_2;
import com.bitmovin.player.core.ads3.n_2;

import app.core.ql2;

public final class ItemDestroyedListener implements e_2 {
    public final n_2 owner;

    @Override
    public final void a(f0_2 item, c_2 state) {
        n_2 owner = this.owner;
        ql2.f(owner, "this$0");
        ql2.f(item, "item");
        // Only the DESTROYED state is forwarded. Every other state change for the item is ignored.
        if (state == c_2.DESTROYED) {
            owner.B0.P0(item);
        }

    }

    public ItemDestroyedListener(n_2 owner) {
        super();
        this.owner = owner;
    }
}
