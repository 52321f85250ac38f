package com.bitmovin.player.base.internal.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Keeps registered plugins by their class; a plugin added later replaces one of the same class.
 */
public final class DefaultExtensionPoint implements ExtensionPoint {
    private final Map<Class<?>, Plugin> plugins = new LinkedHashMap<>();

    @Override
    public synchronized void addPlugin(Plugin plugin) {
        // Keyed by exact runtime class. Re-adding a class replaces its plugin but keeps the first
        // insertion position. A null plugin throws here.
        plugins.put(plugin.getClass(), plugin);
    }

    @Override
    public synchronized <T extends Plugin> T getPlugin(KClass<T> pluginClass) {
        Class<T> type = JvmClassMappingKt.getJavaClass(pluginClass);
        // This matches subtypes too, so among several candidates the earliest added wins. Returns
        // null when none matches.
        for (Plugin plugin : plugins.values()) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        return null;
    }

    public <T extends Plugin> T requirePlugin(KClass<T> pluginClass) {
        T plugin = getPlugin(pluginClass);
        if (plugin == null) {
            throw new IllegalStateException("No plugin of type " + JvmClassMappingKt.getJavaClass(pluginClass).getName() + " registered");
        }
        return plugin;
    }
}
