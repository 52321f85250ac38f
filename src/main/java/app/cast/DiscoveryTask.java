/*
 * Runnable that applies a stored route selector and flags to its owner's discovery, holding the
 * owner's lock while it does so.
 */
package app.cast;

import androidx.mediarouter.media.MediaRouteSelector;

public final class DiscoveryTask implements Runnable {
  public final DiscoveryHost owner;
  public final MediaRouteSelector selector;
  public final int flags;

  public DiscoveryTask(DiscoveryHost owner, MediaRouteSelector selector, int flags) {
    this.owner = owner;
    this.selector = selector;
    this.flags = flags;
  }

  @Override
  public void run() {
    // Taking the owner's lock serializes this update with any other code that synchronizes on the
    // same lock.
    synchronized (owner.lock) {
      owner.updateDiscovery(selector, flags);
    }
  }
}
