/*
 * Creates a player from a PlayerConfig: it resolves a license key, builds the ExoPlayerConfig
 * flags, then lets one of three component factories produce the player. The result is cast to
 * DefaultPlayer and given its own component. Also reads the license key from the app manifest and
 * casts playlist entries to InternalSource.
 */
@file:JvmName("PlaylistConfigMapper")

package com.bitmovin.player.core.player

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.casting.BitmovinCastManager
import com.bitmovin.player.core.source.InternalSource
import com.bitmovin.player.core.source.LicenseKey
import com.bitmovin.player.core.di.PlayerComponent
import com.bitmovin.player.core.di2.ProviderRegistry
import com.bitmovin.player.core.di2.AppModule
import com.bitmovin.player.core.di2.EventStreamHolder
import com.bitmovin.player.core.di2.ClockHolder
import com.bitmovin.player.core.di2.TimelineHolder
import com.bitmovin.player.core.playback2.ExoPlayerConfig

internal fun createPlayer(
    context: Context,
    config: PlayerConfig,
    advertising: Boolean,
): Player {
    // Advertising mode never reads the config or manifest; otherwise a key missing from both
    // throws LicenseKeyMissingException.
    val key = if (advertising) {
        "advertising"
    } else {
        config.f ?: context.readLicenseKey() ?: throw LicenseKeyMissingException()
    }
    val licenseKey = LicenseKey(key)
    // Casting is enabled only when BitmovinCastManager.d() holds and u0.A is set; it affects only
    // non-advertising players.
    val castEnabled = BitmovinCastManager.d() &&
        config.u0.A
    // The third flag is forced false unless advertising is true.
    val exoConfig = ExoPlayerConfig(
        config.y0.w0,
        config.y0.x0,
        advertising && config.y0.B0,
        config.A.z0,
        config.A.A0,
    )

    // The component that builds the player depends on advertising and casting
    val playerComponent: PlayerComponent = if (advertising) {
        com.bitmovin.player.core.t.c_2.c_3(
            AppModule(),
            ClockHolder(),
            EventStreamHolder(),
            TimelineHolder(),
            context,
            config,
            exoConfig,
        )
    } else {
        // Non-advertising players use e_2 without casting and d_2 with it; d_2 receives no
        // TimelineHolder.
        if (!castEnabled) {
            com.bitmovin.player.core.t.e_2.c_2(
                AppModule(),
                ProviderRegistry(),
                TimelineHolder(),
                context,
                config,
                licenseKey,
                exoConfig,
            )
        } else {
            com.bitmovin.player.core.t.d_2.c_2(
                AppModule(),
                ProviderRegistry(),
                context,
                config,
                licenseKey,
                exoConfig,
            )
        }
    }

    // Throws ClassCastException if getPlayer() returns a Player that is not a DefaultPlayer.
    return (playerComponent.getPlayer() as DefaultPlayer).apply {
        this.playerComponent = playerComponent
    }
}

internal fun Context.readLicenseKey(): String? {
    // Any failure while looking up package info, such as a missing package, yields null instead of
    // throwing.
    return runCatching {
        // From API level TIRAMISU on, the ApplicationInfoFlags overload is used; older levels fall
        // back to the deprecated int-flag form.
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(
                applicationContext.packageName, PackageManager.ApplicationInfoFlags.of(
                    PackageManager.GET_META_DATA.toLong()
                )
            )
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(
                this.applicationContext.packageName,
                PackageManager.GET_META_DATA,
            )
        }

        applicationInfo.metaData?.getString("BITMOVIN_PLAYER_LICENSE_KEY")
    }.getOrNull()
}

/**
 * Throws ClassCastException if any entry of a is not an InternalSource; an empty list maps to an
 * empty list.
 */
internal fun PlaylistConfig.toInternalSources(): List<InternalSource> = a.map { it as InternalSource }
