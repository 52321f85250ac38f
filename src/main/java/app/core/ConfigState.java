package app.core;

import java.util.Set;

import options.PlaybackController;

/**
 * Listener dispatcher that also carries a mutable enabled flag, false until set.
 */
public final class ConfigState extends ListenerDispatcher<PlaybackController.Callback>
{
    public boolean enabled;
    
    public ConfigState(final Set<ListenerEntry<PlaybackController.Callback>> set) {
        super(set);
    }
}
