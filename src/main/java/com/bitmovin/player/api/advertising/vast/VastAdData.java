package com.bitmovin.player.api.advertising.vast;

import com.bitmovin.player.api.advertising.AdData;

/**
 * Declares no members of its own; ImaAdData extends it with the VAST fields.
 */
public interface VastAdData extends AdData {
}
