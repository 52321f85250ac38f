/*
 * Wraps a fixed map of React module info and returns that same map instance on every call; the
 * null check runs when the map is read, not at construction.
 */
package react.moduleinfo;

import app.core.Intrinsics;

import java.util.Map;

import modules.ModuleInfoSource;

public final class ModuleInfoProvider implements ModuleInfoSource {
    public final Map reactModuleInfoMap;

    public ModuleInfoProvider(Map map) {
        this.reactModuleInfoMap = map;
    }

    @Override
    public final Map getModuleInfos() {
        Map map = this.reactModuleInfoMap;
        Intrinsics.checkNotNullParameter(map, "$reactModuleInfoMap");
        return map;
    }
}
