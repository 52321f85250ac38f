package com.bitmovin.player.base.internal.plugin;

import kotlin.reflect.KClass;

/**
 * Holds plugins, at most one per plugin class.
 */
public interface ExtensionPoint {
    void addPlugin(Plugin plugin);

    <T extends Plugin> T getPlugin(KClass<T> pluginClass);
}
