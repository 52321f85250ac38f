/*
 * Turns one date range tag line into either parsed metadata or a failure reason.
 */
package com.bitmovin.player.core.hlsdaterange;

public interface DateRangeTagParser {
    DateRangeTagResult parse(String tag);
}
