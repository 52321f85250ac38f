/*
 * Presents one VrApi over a local player's VR API and an optional remote player's. Getters read
 * from getCurrentApi, which picks the remote API only when a remote player and a cast control both
 * exist and the control reports casting, and picks the local API otherwise. Setters wrap their
 * argument in a call object and run it through applyToActiveApis or applyToAllApis. In both, the
 * remote API, when it qualifies, is called before the local one, and the local one is called every
 * time.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.source.PlayerImpl;
import com.bitmovin.player.core.source.RemotePlayer;

import gm.l_2;

import app.core.ql2;

import ul.w_2;

public final class VrApiRouter implements VrApi {
    public final PlayerImpl localPlayer;
    public final RemotePlayer remotePlayer;
    public final CastRemoteControl remoteControl;

    public VrApiRouter(PlayerImpl localPlayer, RemotePlayer remotePlayer, CastRemoteControl remoteControl) {
        ql2.f(localPlayer, "localPlayer");
        this.localPlayer = localPlayer;
        this.remotePlayer = remotePlayer;
        this.remoteControl = remoteControl;
    }

    /**
     * Casting is checked on every call rather than cached, so reads follow the cast state as it
     * changes. For example, with remotePlayer set but remoteControl null, casting stays false and
     * the local API is returned.
     */
    public final VrApi getCurrentApi() {
        if (this.remotePlayer != null) {
            CastRemoteControl castRemoteControl = this.remoteControl;
            boolean casting = false;
            if (castRemoteControl != null && castRemoteControl.isCasting()) {
                casting = true;
            }
            if (casting) {
                return this.remotePlayer.vrApi;
            }
        }
        return this.localPlayer.vrApi;
    }

    // The remote API only receives the call while casting
    public final void applyToActiveApis(l_2<? super VrApi, w_2> action) {
        // With no remote player, or with a null remoteControl, the remote side is skipped. The
        // local API is called last in every case.
        VrApi remoteApi = this.remotePlayer == null ? null : this.remotePlayer.vrApi;
        if (remoteApi != null) {
            CastRemoteControl castRemoteControl = this.remoteControl;
            boolean casting = false;
            if (castRemoteControl != null && castRemoteControl.isCasting()) {
                casting = true;
            }
            if (!casting) {
                remoteApi = null;
            }
            if (remoteApi != null) {
                action.invoke(remoteApi);
            }
        }
        action.invoke(this.localPlayer.vrApi);
    }

    @Override
    public final ViewingDirection getViewingDirection() {
        return getCurrentApi().getViewingDirection();
    }

    @Override
    public final boolean isEnabled() {
        return getCurrentApi().isEnabled();
    }

    @Override
    public final void setDirection(Vector3 vector3) {
        ql2.f(vector3, "direction");
        // Goes to the active APIs only, unlike angle or rotation, which reach a remote API even
        // when not casting.
        applyToActiveApis(new DirectionVectorCall(vector3));
    }

    @Override
    public final double getAngle() {
        return getCurrentApi().getAngle();
    }

    @Override
    public final void setAngle(double angle) {
        // Uses applyToAllApis, so a remote player that is present but not casting still receives
        // the new angle.
        applyToAllApis(new AngleCall(angle));
    }

    @Override
    public final void setOrientationProvider(OrientationProvider orientationProvider) {
        applyToAllApis(new OrientationProviderCall(orientationProvider));
    }

    @Override
    public final void setViewingDirection(ViewingDirection viewingDirection) {
        applyToActiveApis(new ViewingDirectionCall(viewingDirection));
    }

    @Override
    public final double getRotation() {
        return getCurrentApi().getRotation();
    }

    @Override
    public final void setRotation(double rotation) {
        applyToAllApis(new RotationCall(rotation));
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Goes to the active APIs only, so a remote player's enabled state is left unchanged while
        // not casting. isEnabled then reads the local value.
        applyToActiveApis(new EnabledCall(enabled));
    }

    @Override
    public final void setVrRenderer(VrRenderer vrRenderer) {
        applyToAllApis(new RendererCall(vrRenderer));
    }

    @Override
    public final boolean isStereo() {
        return getCurrentApi().isStereo();
    }

    @Override
    public final void setStereo(boolean stereo) {
        applyToAllApis(new StereoCall(stereo));
    }

    /**
     * Reaches the remote API whenever a remote player exists, whatever the cast state, and then
     * the local one.
     */
    public final void applyToAllApis(l_2<? super VrApi, w_2> action) {
        VrApi remoteApi = this.remotePlayer == null ? null : this.remotePlayer.vrApi;
        if (remoteApi != null) {
            action.invoke(remoteApi);
        }
        action.invoke(this.localPlayer.vrApi);
    }
}
