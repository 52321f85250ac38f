package com.bitmovin.player.api.casting;

/**
 * Controls casting. Every operation is known under three names; an implementation overrides one
 * of them and the others hand on to it.
 */
public interface RemoteControlApi {
    default boolean isCastAvailable() {
        return isSessionActive();
    }

    default boolean isSessionActive() {
        return i();
    }

    /**
     * Loops back to isCastAvailable; each trio recurses without end unless one member is
     * overridden.
     */
    default boolean i() {
        return isCastAvailable();
    }

    /**
     * isCasting hands on to isBuffering, so the two names share one implementation.
     */
    default boolean isCasting() {
        return isBuffering();
    }

    default boolean isBuffering() {
        return j();
    }

    default boolean j() {
        return isCasting();
    }

    default void castVideo() {
        startCasting();
    }

    default void startCasting() {
        h();
    }

    default void h() {
        castVideo();
    }

    default void castStop() {
        stopCasting();
    }

    default void stopCasting() {
        l();
    }

    default void l() {
        castStop();
    }
}
