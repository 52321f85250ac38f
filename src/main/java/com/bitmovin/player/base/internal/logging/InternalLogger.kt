package com.bitmovin.player.base.internal.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The player's own debug log.
 */
object InternalLogger {
    /**
     * Lazy, so LoggerFactory is asked only at the first message. Every entry point logs at debug
     * level.
     */
    @JvmField
    val logger: Lazy<Logger> = lazy { LoggerFactory.getLogger("BitmovinPlayer") }

    @JvmStatic
    fun log(message: String) {
        logger.value.debug(message)
    }

    @JvmStatic
    fun debug(message: String) = log(message)

    @JvmStatic
    fun a(message: String) = log(message)
}
