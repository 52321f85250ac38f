package app.core2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every flag defined, and the experiment flags among them. */
public final class FlagRegistry {
    /**
     * Copy-on-write lists let reads and iteration run without locks while flags are added.
     */
    public final List<FlagValue> flags = new CopyOnWriteArrayList<>();
    public final List<FlagValue> experimentFlags = new CopyOnWriteArrayList<>();
}
