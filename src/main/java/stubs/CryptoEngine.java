package stubs;

/** A source of crypto engines. */
public interface CryptoEngine {
}
