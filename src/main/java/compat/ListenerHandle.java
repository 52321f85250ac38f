package compat;

/** The builder a collected value is stored into. */
public interface ListenerHandle extends Cloneable {
}
