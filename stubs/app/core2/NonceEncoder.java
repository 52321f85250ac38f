// Stand-in for PAL's encoder that turns the joined nonce parameters into the nonce string.
package app.core2;

public interface NonceEncoder {
    String encode(String params);
}
