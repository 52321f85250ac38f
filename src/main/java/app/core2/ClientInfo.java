package app.core2;

/** What the client tells about itself: its version and what it may ask Play services for. */
public abstract class ClientInfo {
}
