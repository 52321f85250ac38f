// Stand-in for the media engine's job scheduler (Scheduler).
package com.bitmovin.media3.exoplayer.scheduler;

public interface Scheduler {
    /** Requirements the scheduler can honour, out of the given ones. */
    Requirements a(Requirements requirements);

    /** Schedules the service to start when the requirements are met. */
    boolean b(Requirements requirements, String servicePackage);

    boolean cancel();
}
