/*
 * Declares an empty final class, held by both ManifestGuard and TrackGuard.
 */
package com.bitmovin.player.core.di2;

public final class TrackModuleGuardMarker {
}
