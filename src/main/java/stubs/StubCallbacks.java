package stubs;

/** Callbacks shared by the helpers. */
public final class StubCallbacks {
}
