package com.bitmovin.analytics.stateMachines;

/**
 * The states of the collector's state machine.
 */
public final class PlayerStates {
    /**
     * Compared by identity, so states must be these constants and not equal names.
     */
    public static final PlayerState READY = new PlayerState("ready");
    public static final PlayerState STARTUP = new PlayerState("startup");
    public static final PlayerState PLAYING = new PlayerState("playing");
    public static final PlayerState PAUSE = new PlayerState("pause");
    public static final PlayerState BUFFERING = new PlayerState("buffering");
    public static final PlayerState SEEKING = new PlayerState("seeking");
    public static final PlayerState ERROR = new PlayerState("error");
    public static final PlayerState AD = new PlayerState("ad");
    /** The state of a sample that carries changed custom data. */
    public static final PlayerState l = new PlayerState("customdatachange");

    private PlayerStates() {
    }
}
