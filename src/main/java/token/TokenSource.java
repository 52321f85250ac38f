package token;

/** Hands out the tokens config requests carry. */
public interface TokenSource {
}
