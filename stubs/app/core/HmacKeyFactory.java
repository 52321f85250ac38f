// Stand-in for Tink's HMAC key creator, of which the shrunk code only keeps an instance.
package app.core;

public final class HmacKeyFactory {
}
