// Stand-in for the ads SDK's Base64 decoder; a malformed input throws IllegalArgumentException.
package app.core;

import java.util.Base64;

public final class MessageInfo {
    private MessageInfo() {
    }

    public static byte[] decode(String encoded, boolean webSafe) {
        return (webSafe ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(encoded);
    }
}
