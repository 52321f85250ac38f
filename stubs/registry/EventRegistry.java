// Stands in for the event registry of an SDK the build carried in, under the name this code uses: it hands bundles to its delegate.
package registry;

import events.BundleReceiver;

public final class EventRegistry {
    public BundleReceiver delegate;
}
