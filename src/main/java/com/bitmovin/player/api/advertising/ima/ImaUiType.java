package com.bitmovin.player.api.advertising.ima;

/**
 * The kind of UI the IMA SDK renders.
 */
public enum ImaUiType {
    /**
     * The only value, and the one a config mask falls back to.
     */
    Default
}
