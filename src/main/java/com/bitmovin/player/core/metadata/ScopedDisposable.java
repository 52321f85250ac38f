/*
 * Extends Disposable and adds no members of its own.
 */
package com.bitmovin.player.core.metadata;

import com.bitmovin.player.base.internal.Disposable;

public interface ScopedDisposable extends Disposable {

}
