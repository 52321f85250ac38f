/*
 * Keeps the ScheduleModule it receives and implements b_2 with a get that returns null regardless
 * of that module.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class ScheduleGuard implements b_2 {
    public final ScheduleModule scheduleModule;

    public ScheduleGuard(ScheduleModule m) {
        scheduleModule = m;
    }

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
