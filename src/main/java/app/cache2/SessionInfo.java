package app.cache2;

/**
 * Looks up the alias stored for a public key and user name.
 */
public interface SessionInfo {
    /**
     * Argument order matters: the public key comes first, then the user name.
     */
    String getAlias(String publicKey, String username);
}
