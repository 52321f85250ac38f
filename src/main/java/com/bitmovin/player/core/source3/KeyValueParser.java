/*
 * Contract for turning one string into a map of string keys to values.
 */
package com.bitmovin.player.core.source3;

import java.util.Map;

public interface KeyValueParser {
    Map<String, String> parseHeaders(String value);
}
