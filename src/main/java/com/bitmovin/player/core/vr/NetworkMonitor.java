/*
 * Marker interface that adds no members to Disposable.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.base.internal.Disposable;

public interface NetworkMonitor extends Disposable {
}
