/*
 * Internal marker over the public OfflineContentOptions that adds no members;
 * OfflineContentOptionsImpl implements it.
 */
package com.bitmovin.player.core.offline.options;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

public interface ExtendedOfflineContentOptions extends OfflineContentOptions {
}
