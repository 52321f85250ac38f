package cast.session;

/**
 * Has no fields or methods; it holds no state.
 */
public final class SessionTransport {
}
