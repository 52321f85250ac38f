package com.bitmovin.player.core.streams

import android.content.Context
import com.bitmovin.player.offline.OfflineContent
import java.io.File

/**
 * Only builds a File from the path; nothing is created on disk.
 */
internal fun OfflineContent.getContentFolder(): File = File(OfflineContentPaths.getContentPath(this))

internal fun OfflineContent.getLicenseFolder(): File = OfflineContentPaths.getDrmDirectoryFile(this)

internal fun Context.userAgent(): String = UserAgentKt.userAgent(this)
