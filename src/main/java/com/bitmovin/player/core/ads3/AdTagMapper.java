/*
 * Converts an AdSource into an AdTag that keeps the source's tag URL, using the given tag type
 * whenever one is passed.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;

import kotlin.NoWhenBranchMatchedException;

public final class AdTagMapper {

    public static AdTag toAdTag(AdSource source, AdTagType type) {
        String url = source.tag;
        AdTagType tagType;
        // With a null type, all three listed source types map to AdTagType.Unknown. Any other
        // constant throws NoWhenBranchMatchedException, and a null source type makes the switch
        // throw NullPointerException.
        if (type == null) {
            AdSourceType sourceType = source.type;
            switch (sourceType) {
                case Ima:
                    tagType = AdTagType.Unknown;
                    break;
                case Unknown:
                    tagType = AdTagType.Unknown;
                    break;
                case Progressive:
                    tagType = AdTagType.Unknown;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            tagType = type;
        }

        return new AdTag(url, tagType);
    }
}
