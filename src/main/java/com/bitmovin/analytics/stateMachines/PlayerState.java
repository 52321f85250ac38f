package com.bitmovin.analytics.stateMachines;

/**
 * A state the collector puts samples under; a carries the name the backend knows it by.
 */
public final class PlayerState {
    public final String a;

    /**
     * This constructor is package-private and only PlayerStates calls it, so states compare by
     * identity.
     */
    PlayerState(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
