// Stand-in for the media engine's ParserException: a manifest or playlist whose content cannot be read.
package com.bitmovin.media3.common;

import java.io.IOException;

/**
 * This lacks Media3's contentIsMalformed and dataType fields.
 */
public final class ParserException extends IOException {

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
