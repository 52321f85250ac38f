/*
 * Disposable contract that attaches a listener for a given internal source.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.source.InternalSource;

public interface CastStore extends Disposable {
    void addListener(InternalSource internalSource);
}
