package app.core;

import java.util.Map;

/** Provides the map it was made with. */
public final class MapProvider implements Provider2<Map<TaskKey, LabelInfo>> {
    public final Map<TaskKey, LabelInfo> map;

    public MapProvider(Map<TaskKey, LabelInfo> map) {
        this.map = map;
    }


    @Override
    public Map<TaskKey, LabelInfo> get() {
        // Returns the same map on every call, so changes to it are shared.
        return map;
    }
}
