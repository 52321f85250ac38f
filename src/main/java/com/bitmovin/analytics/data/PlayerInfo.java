package com.bitmovin.analytics.data;

/**
 * The player technology and kind every sample of an adapter names.
 */
public final class PlayerInfo {
    /**
     * Both are set once in the constructor; nothing checks them for null.
     */
    public final String playerTech;
    public final String player;

    public PlayerInfo(String playerTech, String player) {
        this.playerTech = playerTech;
        this.player = player;
    }
}
