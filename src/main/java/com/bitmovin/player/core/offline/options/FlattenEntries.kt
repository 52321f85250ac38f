package com.bitmovin.player.core.offline.options

import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.api.offline.options.OfflineOptionEntry

/**
 * Extension form of OfflineOptionEntries.flattenEntries, with the receiver passed as its argument.
 */
internal fun OfflineContentOptions.flattenEntries(): List<OfflineOptionEntry> =
    OfflineOptionEntries.flattenEntries(this)
