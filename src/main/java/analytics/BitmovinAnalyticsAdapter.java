/*
 * Connects a Bitmovin player to the Bitmovin analytics collector. The constructor builds one
 * BitmovinPlayerCollector and puts the default metadata into that collector's metadata provider,
 * and onSourceAdded records metadata for each source in the same provider. setPlayer attaches a
 * player, or detaches when given null. sendCustomDataEvent builds a single event from the attached
 * player adapter's metadata merged with the caller's custom data, and getImpressionId reads its
 * value from the collector. Custom data is only sent while the analytics instance holds a player
 * adapter, so a non-null player has to be set first.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import androidx.annotation.RequiresApi;

import app.core.Intrinsics;

import com.bitmovin.analytics.BitmovinAnalytics;
import com.bitmovin.analytics.DefaultCollector;
import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.api.CustomData;
import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.analytics.bitmovin.player.BitmovinPlayerCollector;
import com.bitmovin.analytics.bitmovin.player.DeferredLicenseRelay;
import com.bitmovin.analytics.bitmovin.player.api.IBitmovinPlayerCollector;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.analytics.data.MetadataProvider;
import com.bitmovin.analytics.stateMachines.PlayerStates;
import com.bitmovin.analytics.utils.ApiV3Utils;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.source.Source;

import app.bitmovin.events.LicenseValidatedAltBinding;
import com.bitmovin.player.analytics.source.SourceAnalyticsListener;

import java.util.Objects;

@RequiresApi(21)
public final class BitmovinAnalyticsAdapter implements SourceAnalyticsListener {
    /**
     * Holds the last player given to setPlayer, and is null after a detach. setPlayer compares
     * against it so that repeated calls with the same player do nothing.
     */
    public Player player;
    public final BitmovinPlayerCollector collector;

    public BitmovinAnalyticsAdapter(Context context, AnalyticsConfig analyticsConfig, DefaultMetadata defaultMetadata) {
        Intrinsics.checkNotNullParameter(context, "context");
        Objects.requireNonNull(IBitmovinPlayerCollector.a);
        // The collector has to exist before the default metadata is stored, because the metadata
        // goes into the provider that the collector owns.
        BitmovinPlayerCollector bitmovinPlayerCollector = new BitmovinPlayerCollector(analyticsConfig, context);
        MetadataProvider metadataProvider = bitmovinPlayerCollector.c;
        Objects.requireNonNull(metadataProvider);
        metadataProvider.b.set(defaultMetadata);
        this.collector = bitmovinPlayerCollector;
    }

    @Override
    public final void onSourceAdded(Source source, SourceMetadata sourceMetadata) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceMetadata, "sourceMetadata");
        DefaultCollector defaultCollector = this.collector;
        Objects.requireNonNull(defaultCollector);
        MetadataProvider metadataProvider = defaultCollector.c;
        Objects.requireNonNull(metadataProvider);
        // Metadata is keyed by the Source instance itself, so each source gets its own entry.
        metadataProvider.a.put(source, sourceMetadata);
    }

    @Override
    public final void setPlayer(Player player) {
        if (Intrinsics.areEqual(player, this.player)) {
            // The same player is already attached, so there is nothing to do.
            return;
        }

        // A non-null player is passed to the collector's a method, and a null player takes the
        // detach branch.
        if (player != null) {
            this.collector.a(player);
        }
        else {
            BitmovinPlayerCollector bitmovinPlayerCollector = this.collector;
            DeferredLicenseRelay relay = bitmovinPlayerCollector.f;
            // When the relay's a flag is set, a LicenseValidatedAltBinding wrapping the relay is
            // passed to the emitter's o method. The emitter is then cleared, so a second detach
            // finds nothing to pass.
            if (relay.a) {
                EventEmitter<Event> emitter = relay.d;
                if (emitter != null) {
                    emitter.o(new LicenseValidatedAltBinding(relay));
                }
                relay.d = null;
            }
            // This runs on every detach, whether or not the relay flag was set.
            bitmovinPlayerCollector.c().c();
        }

        // The player is stored only after attach or detach has finished, so the equality check at
        // the top compares against the player actually in use.
        this.player = player;
    }

    @Override
    public final void sendCustomDataEvent(CustomData customData) {
        DefaultCollector defaultCollector = this.collector;
        Objects.requireNonNull(defaultCollector);
        BitmovinAnalytics analytics = defaultCollector.c();
        Objects.requireNonNull(analytics);
        PlayerAdapter playerAdapter = analytics.i;
        // With no player adapter attached, no event is built and the call only writes a debug log
        // line.
        if (playerAdapter == null) {
            Log.d("BitmovinAnalytics", "Custom data event could not be sent because player is not attached");
        } else {
            ApiV3Utils apiUtils = ApiV3Utils.a;
            SourceMetadata sourceMetadata = playerAdapter.f();
            DefaultMetadata defaultMetadata = playerAdapter.c();
            // ApiV3Utils.a merges the source custom data (u0) with the default custom data (A).
            // Either side is passed as null when its metadata is missing.
            CustomData mergedCustomData = apiUtils.a(sourceMetadata != null ? sourceMetadata.u0 : null,
                    defaultMetadata != null ? defaultMetadata.A : null);
            SourceMetadata effectiveMetadata;
            // When there is no source metadata, a new SourceMetadata is built that carries only
            // the default metadata's f value and the merged custom data.
            if (sourceMetadata == null) {
                effectiveMetadata = new SourceMetadata(null, null, defaultMetadata != null ? defaultMetadata.f : null,
                        null, null, mergedCustomData, 27);
            } else {
                // The source's own A value takes priority. The default's f is used only when A is
                // null, so A null with default f set gives the default f.
                String cdnProvider = sourceMetadata.A;
                if (cdnProvider == null) {
                    if (defaultMetadata != null) {
                        cdnProvider = defaultMetadata.f;
                    } else {
                        cdnProvider = null;
                    }
                }
                effectiveMetadata = SourceMetadata.a(sourceMetadata, cdnProvider, mergedCustomData, 27);
            }
            // The caller's customData is merged once more with the effective custom data, and the
            // result becomes the metadata of the event that the adapter builds.
            EventData eventData = playerAdapter.g(SourceMetadata.a(effectiveMetadata, null,
                    apiUtils.a(customData, effectiveMetadata.u0), 31));
            eventData.setState(PlayerStates.l.a);
            eventData.setVideoTimeStart(playerAdapter.getPosition());
            // Start and end time are both the current position, so the event covers zero playback
            // time.
            eventData.setVideoTimeEnd(eventData.getVideoTimeStart());
            analytics.d(eventData);
        }
    }

    @Override
    public final String getImpressionId() {
        return this.collector.e.a();
    }
}
