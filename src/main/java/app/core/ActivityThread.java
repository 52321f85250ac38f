package app.core;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Hands out the root component of a context: one per context, adapter creator and client version. */
public final class ActivityThread extends RootComponent {
    private static final Map<List<Object>, ActivityThread> ROOTS = new HashMap<>();

    private ActivityThread(Context context, IAdapterCreator adapterCreator, int clientVersion) {
        super(context, adapterCreator, clientVersion);
    }

    /**
     * synchronized, so two threads asking with the same key get one root, not two.
     */
    public static synchronized ActivityThread obtain(Context context, IAdapterCreator adapterCreator, int clientVersion) {
        // List equality compares elements with equals. clientVersion is boxed, and adapterCreator
        // may be null, as obtainDefault passes it.
        List<Object> key = Arrays.asList(context, adapterCreator, clientVersion);
        ActivityThread root = ROOTS.get(key);
        if (root == null) {
            root = new ActivityThread(context, adapterCreator, clientVersion);
            ROOTS.put(key, root);
        }
        return root;
    }

    /** The root component without an adapter creator. */
    public static ActivityThread obtainDefault(Context context, int clientVersion) {
        return obtain(context, null, clientVersion);
    }
}
