/*
 * Declares no members beyond those inherited from Disposable.
 */
package com.bitmovin.player.core.impression;

import com.bitmovin.player.base.internal.Disposable;

public interface ImpressionTracker extends Disposable {
}
