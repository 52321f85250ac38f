package app.core;

import token.TokenSource;

/** Provides the token source. */
public interface TokenFactory extends ProviderRef<TokenSource> {
}
