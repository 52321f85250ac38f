/*
 * Links a player to one analytics listener. The constructor hands the player to the listener and
 * subscribes handlers to the player's events. When a source is added, its SourceAnalytics plugin
 * is fetched or created, the listener is told about the source and its metadata, and the listener
 * is stored on that plugin. SourceRemovedHandler clears it again. Active, PlaylistTransition and
 * Inactive events rerun updateSourceAnalytics, and Destroy hands null to the listener.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.player.DefaultPlayer;

import analytics.BitmovinAnalyticsAdapter;

import kotlin.jvm.functions.Function1;

import runtime.Reflection;

import java.util.Objects;

import app.core.Intrinsics;

import kotlin.Unit;

public final class PlayerAnalyticsPlugin implements Plugin {
    /**
     * Shared by every handler below and stored on each added source's SourceAnalytics, which is
     * how that source knows analytics is attached.
     */
    public final SourceAnalyticsListener analyticsListener;
    public final Player player;

    /**
     * The listener must be a BitmovinAnalyticsAdapter and the player a DefaultPlayer, because both
     * are cast without a check.
     */
    public PlayerAnalyticsPlugin(Player player, SourceAnalyticsListener analyticsListener) {
        // Handlers read both fields later through PlayerAnalyticsPlugin.this.
        this.player = player;
        this.analyticsListener = analyticsListener;
        ((BitmovinAnalyticsAdapter) analyticsListener).setPlayer(player);
        ((DefaultPlayer) player).on(Reflection.forClass(PlayerEvent.SourceAdded.class), new Function1<PlayerEvent.SourceAdded, Unit>() {
            @Override
            public final Unit invoke(PlayerEvent.SourceAdded it) {
                Intrinsics.checkParameter(it, "<name for destructuring parameter 0>");
                // The provider creates and registers a SourceAnalytics with empty metadata if the
                // source has none, so the result is never null.
                SourceAnalytics $this$handle$iv = SourceAnalyticsProvider.getSourceAnalytics(it.source);
                SourceAnalyticsListener listener = PlayerAnalyticsPlugin.this.analyticsListener;
                if (listener != null) {
                    listener.onSourceAdded($this$handle$iv.source, $this$handle$iv.sourceMetadata);
                }
                // Stored even when null. SourceAnalytics warns on Load only while this field is
                // null and its metadata is not the empty default.
                $this$handle$iv.listener = listener;
                return Unit.INSTANCE;
            }
        });
        ((DefaultPlayer) player).on(Reflection.forClass(PlayerEvent.SourceRemoved.class), SourceRemovedHandler.instance);
        ((DefaultPlayer) player).on(Reflection.forClass(PlayerEvent.Active.class), new Function1<PlayerEvent.Active, Unit>() {
            @Override
            public final Unit invoke(PlayerEvent.Active it) {
                Intrinsics.checkParameter(it, "it");
                // Active, PlaylistTransition and Inactive all run the same refresh, so the
                // listener's player is set again after each change.
                PlayerAnalyticsPlugin.updateSourceAnalytics(PlayerAnalyticsPlugin.this);
                return Unit.INSTANCE;
            }
        });
        ((DefaultPlayer) player).on(Reflection.forClass(PlayerEvent.PlaylistTransition.class), new Function1<PlayerEvent.PlaylistTransition, Unit>() {
            @Override
            public final Unit invoke(PlayerEvent.PlaylistTransition it) {
                Intrinsics.checkParameter(it, "it");
                PlayerAnalyticsPlugin.updateSourceAnalytics(PlayerAnalyticsPlugin.this);
                return Unit.INSTANCE;
            }
        });
        ((DefaultPlayer) player).on(Reflection.forClass(PlayerEvent.Inactive.class), new Function1<PlayerEvent.Inactive, Unit>() {
            @Override
            public final Unit invoke(PlayerEvent.Inactive it) {
                Intrinsics.checkParameter(it, "it");
                PlayerAnalyticsPlugin.updateSourceAnalytics(PlayerAnalyticsPlugin.this);
                return Unit.INSTANCE;
            }
        });
        ((DefaultPlayer) player).on(Reflection.forClass(PlayerEvent.Destroy.class), new Function1<PlayerEvent.Destroy, Unit>() {
            @Override
            public final Unit invoke(PlayerEvent.Destroy it) {
                Intrinsics.checkParameter(it, "it");
                // No handler is unsubscribed here; only the listener's player reference is
                // cleared.
                PlayerAnalyticsPlugin.this.analyticsListener.setPlayer(null);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Static helper taking the plugin explicitly. If the player has a current source, it makes
     * sure a SourceAnalytics is attached and discards the result. It then passes the player to the
     * listener again, even when there is no source.
     */
    public static final void updateSourceAnalytics(PlayerAnalyticsPlugin $this) {
        Source source = $this.player.getSource();
        if (source != null) {
            Objects.requireNonNull(SourceAnalyticsApi.Companion);
            SourceAnalyticsProvider.getSourceAnalytics(source);
        }
        $this.analyticsListener.setPlayer($this.player);
    }
}
