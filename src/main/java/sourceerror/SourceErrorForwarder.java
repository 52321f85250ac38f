package sourceerror;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a source's error events on to the player. Errors of the active source reach the player
 * through the source's own emitter, so only those of the other sources are passed on here.
 */
public final class SourceErrorForwarder implements Function1<SourceEvent.Error, Unit> {
    public final InternalSource source;
    public final SourceRegistry registry;

    public SourceErrorForwarder(InternalSource source, SourceRegistry registry) {
        this.source = source;
        this.registry = registry;
    }

    @Override
    public Unit invoke(SourceEvent.Error event) {
        // Whether the source is active is checked at each event, so a source that becomes active
        // later stops being forwarded.
        if (!source.isActive()) {
            registry.playerEventEmitter.emit(event);
        }
        // A listener given as Function1 must return Unit.
        return Unit.INSTANCE;
    }
}
