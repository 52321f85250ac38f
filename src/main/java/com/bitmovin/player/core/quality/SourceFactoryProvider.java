/*
 * Marker interface that adds nothing to Disposable, so implementers only need to support disposal.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.base.internal.Disposable;

public interface SourceFactoryProvider extends Disposable {
}
