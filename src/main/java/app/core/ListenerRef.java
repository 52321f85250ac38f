package app.core;

/** The builder a collected value is stored into. */
public interface ListenerRef extends Cloneable {
}
