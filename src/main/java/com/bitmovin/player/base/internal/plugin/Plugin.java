package com.bitmovin.player.base.internal.plugin;

/**
 * An add-on that is registered with a player or a source.
 */
public interface Plugin {
}
