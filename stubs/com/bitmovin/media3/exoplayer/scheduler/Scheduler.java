// Stand-in for the media engine's job scheduler (Scheduler).
package com.bitmovin.media3.exoplayer.scheduler;

public interface Scheduler {
}
