/*
 * Marks a date range session as disposable without adding methods of its own.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.base.internal.Disposable;

public interface DateRangeSession extends Disposable {
}
