/*
 * Optional cast application ID and message namespace, both null by default.
 */
package com.bitmovin.player.reactnative

internal data class BitmovinCastManagerOptions(
    val applicationId: String? = null,
    val messageNamespace: String? = null,
)
