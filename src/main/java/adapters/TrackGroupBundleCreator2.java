/*
 * Three stateless shared instances act as a bundle creator for track groups and as a registrar
 * processor that returns the registrar's own component list. They also act as a DRM session
 * reference whose release has no effect. fromBundle needs the nested group bundle and fills any
 * absent per-track array with defaults sized to the group.
 */
package adapters;

import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;
import java.util.Objects;

import base.ObjectUtils;
import components.RegistrarProcessor;
import drm.DrmSessionDefaults;

public final class TrackGroupBundleCreator2 implements Bundleable.Creator, RegistrarProcessor, DrmSessionManager.DrmSessionReference {
    public static final TrackGroupBundleCreator2 TRACK_GROUP_CREATOR;
    public static final TrackGroupBundleCreator2 SECOND_CREATOR;
    public static final TrackGroupBundleCreator2 THIRD_CREATOR;

    static {
        TRACK_GROUP_CREATOR = new TrackGroupBundleCreator2();
        SECOND_CREATOR = new TrackGroupBundleCreator2();
        THIRD_CREATOR = new TrackGroupBundleCreator2();
    }

    public TrackGroupBundleCreator2() {
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final void release() {
        int i = DrmSessionDefaults.DEFAULT_MODE;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        String groupKey = Tracks.Group.u0;
        Bundleable.Creator trackGroupCreator = TrackGroup.w0;
        Bundle groupBundle = bundle.getBundle(Tracks.Group.u0);
        // The group bundle is required; without it a NullPointerException is thrown before
        // anything else is read.
        Objects.requireNonNull(groupBundle);
        TrackGroup trackGroup = (TrackGroup) trackGroupCreator.fromBundle(groupBundle);
        // A missing support array falls back to zeros of length f; with f = 3 that gives [0, 0,
        // 0].
        int[] trackSupport = ObjectUtils.firstNonNull(bundle.getIntArray(Tracks.Group.v0), new int[trackGroup.f]);
        // Likewise, an absent selection array becomes all false, with one flag per track.
        boolean[] trackSelected = ObjectUtils.firstNonNull(bundle.getBooleanArray(Tracks.Group.w0), new boolean[trackGroup.f]);
        // Adaptive support defaults to false when its key is missing.
        boolean adaptiveSupported = bundle.getBoolean(Tracks.Group.x0, false);
        return new Tracks.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected);
    }
}
