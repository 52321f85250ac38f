package com.mobile;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Shadows;

/** Runs the main looper for tests that drive a player, giving its work off the looper real time too. */
public final class MainLoop {
    /**
     * Only static helpers; no instances.
     */
    private MainLoop() {
    }

    /** Adds each event of these types that the player sends to the list. */
    public static void record(Player player, List<Event> events, List<Class<? extends Event>> types) {
        // One listener for all types, so the list keeps the order in which the player sends events
        // across types.
        EventListener<Event> recorder = new EventListener<Event>() {
            @Override
            public void onEvent(Event event) {
                events.add(event);
            }
        };
        for (Class<? extends Event> type : types) {
            player.on(type, recorder);
        }
    }

    /** Runs the main looper for the given time in steps of 100 ms, each followed by 10 ms of real time. */
    public static void run(long milliseconds) {
        // Whole 100 ms steps: 150 ms runs two steps (200 ms), and 0 runs none.
        for (long ran = 0; ran < milliseconds; ran += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real-time pause gives work off the looper a chance to progress between
                // looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored. Later sleeps then throw at once, so the loop
                // keeps stepping the looper without pauses.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most the given time. */
    public static void runUntil(BooleanSupplier condition, int seconds) {
        // The deadline is wall-clock time, not looper time. The condition is checked before each
        // round, so one that already holds runs nothing. A timeout raises no error here.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            run(100);
        }
    }

    /** Runs the main looper until a recorded event matches; returns the first that does. */
    public static Event runUntil(List<Event> events, Predicate<Event> match, int seconds) {
        // The check runs on a copy, so an event added while it runs does not disturb the
        // iteration.
        runUntil(() -> new ArrayList<>(events).stream().anyMatch(match), seconds);
        // Fails with every recorded event listed when nothing matched in time.
        return new ArrayList<>(events).stream().filter(match).findFirst().orElseThrow(
                () -> new AssertionError("no matching event within " + seconds + " s; events: " + describe(events)));
    }

    /** The events' names, each error and warning with its code and message, each time and duration change with its value. */
    public static String describe(List<Event> events) {
        StringBuilder text = new StringBuilder();
        for (Event event : events) {
            text.append(event.getClass().getSimpleName());
            if (event instanceof PlayerEvent.Error) {
                text.append('(').append(((PlayerEvent.Error) event).code).append(": ").append(((PlayerEvent.Error) event).message).append(')');
            } else if (event instanceof SourceEvent.Error) {
                text.append('(').append(((SourceEvent.Error) event).code).append(": ").append(((SourceEvent.Error) event).message).append(')');
            } else if (event instanceof PlayerEvent.Warning) {
                text.append('(').append(((PlayerEvent.Warning) event).code).append(": ").append(((PlayerEvent.Warning) event).message).append(')');
            } else if (event instanceof SourceEvent.Warning) {
                text.append('(').append(((SourceEvent.Warning) event).code).append(": ").append(((SourceEvent.Warning) event).message).append(')');
            } else if (event instanceof PlayerEvent.TimeChanged) {
                text.append('(').append(((PlayerEvent.TimeChanged) event).time).append(')');
            } else if (event instanceof SourceEvent.DurationChanged) {
                text.append('(').append(((SourceEvent.DurationChanged) event).to).append(')');
            }
            text.append(' ');
        }
        // Drops the trailing space; an empty list gives an empty string.
        return text.toString().trim();
    }
}
