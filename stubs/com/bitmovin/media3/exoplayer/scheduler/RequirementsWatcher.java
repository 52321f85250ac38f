// Stand-in for the media engine's requirements watcher (RequirementsWatcher).
package com.bitmovin.media3.exoplayer.scheduler;

public class RequirementsWatcher {
    public interface Listener {
    }
}
