package stubs;

/** A listener shared by the helpers. */
public final class StubListener {
}
