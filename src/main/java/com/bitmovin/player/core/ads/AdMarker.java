/*
 * Empty interface that declares no members at all.
 */
package com.bitmovin.player.core.ads;

public interface AdMarker {}
