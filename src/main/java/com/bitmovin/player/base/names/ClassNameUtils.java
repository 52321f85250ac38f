/*
 * Compiles, at class initialization, a pattern matching one or more trailing dollar-digit
 * suffixes.
 */
package com.bitmovin.player.base.names;

import java.util.regex.Pattern;

public final class ClassNameUtils {
    static {
        Pattern.compile("(\\$\\d+)+$");
    }
}
