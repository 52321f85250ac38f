/*
 * VrApi that stores nothing and ignores every setter. Its queries return fixed values: null for
 * the viewing direction, false for both boolean queries and 0.0 for both double queries.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpVrApi implements VrApi {
    @Override // com.bitmovin.player.api.vr.VrApi
    public final void o(boolean shouldEnable) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void m(VrRenderer renderer) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final ViewingDirection b() {
        // Callers get null here and must handle it.
        return null;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean d() {
        return false;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void e(Vector3 direction) {
        // Only the null check runs, so e(null) still throws even though a valid direction is
        // ignored.
        Intrinsics.checkNotNullParameter(direction, "direction");
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double f() {
        return 0.0d;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void g(double angleThreshold) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void h(OrientationProvider orientationProvider) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void i(ViewingDirection direction) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double j() {
        return 0.0d;
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void k(double value) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void l(boolean z) {
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean n() {
        return false;
    }
}
