/*
 * Mirrors the store's local volume onto the ad player. The constructor collects the volume flow
 * into a VolumeChangeHandler inside a scope created here, and dispose acts on that same scope.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigValidator implements Disposable {

    public final StateStore2 store;
    public final AdPlayback adPlayer;
    public final CoroutineScope scope;

    public ConfigValidator(ScopeProvider scopeProvider, StateStore2 store2, AdPlayback adPlayback) {

        store = store2;
        adPlayer = adPlayback;

        // Kept as a field so that dispose can act on the scope the collection runs in.
        scope = ScopeProvider.DefaultImpls.createScope$default(scopeProvider, null, 1, null);
        // Forwards every volume state change to the ad player
        ak.g_2.o(new vm.y_2(store2.getPlayerState().localVolume.asFlow(),
                new VolumeChangeHandler(this)),
        scope);

    }

    @Override
    public final void dispose() {
        sm.d0_2.b(scope);
    }
}
