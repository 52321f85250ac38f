package com.bitmovin.player.core.internal;

import com.bitmovin.player.base.internal.plugin.Plugin;

import kotlin.reflect.KClass;

/**
 * The player's side of the plugin API.
 */
public interface PlayerExtensionPoint {
    <T extends Plugin> T requirePlugin(KClass<T> pluginClass);

    double getAbsoluteTimeOffset();

    double getRelativeTimeOffset();
}
