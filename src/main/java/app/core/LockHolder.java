package app.core;

/** An object shared only to be locked on. */
public final class LockHolder {
}
