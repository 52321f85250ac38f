/*
 * Declares an empty final class that has no members at all.
 */
package com.bitmovin.player.core.analytics;

public final class SourceQualityModule {
}
