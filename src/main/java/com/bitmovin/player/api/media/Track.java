package com.bitmovin.player.api.media;

import java.util.List;

/**
 * A selectable track of a source.
 */
public abstract class Track {
    public final String url;
    public final String label;
    public final String id;
    public final boolean isDefault;
    public final List<MediaTrackRole> roles;
    /**
     * f, A, f0, t0 and u0 copy the constructor arguments and take no part in subclass equality.
     */
    public final String f;
    public final String A;
    public final String f0;
    public final boolean t0;
    public final List<MediaTrackRole> u0;

    /**
     * The roles list is kept by reference, so later changes to it show through getRoles.
     */
    protected Track(String url, String label, String id, boolean isDefault, List<MediaTrackRole> roles) {
        this.url = url;
        this.label = label;
        this.id = id;
        this.isDefault = isDefault;
        this.roles = roles;
        this.f = url;
        this.A = label;
        this.f0 = id;
        this.t0 = isDefault;
        this.u0 = roles;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean getIsDefault() {
        return this.isDefault;
    }

    public final List<MediaTrackRole> getRoles() {
        return this.roles;
    }
}
