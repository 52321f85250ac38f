package app.core;

/** Lets a load run while open; a closed gate makes the loader wait on it. */
public final class LoadGate {
    /**
     * Starts open, so loads run until something closes it.
     */
    public boolean isOpen = true;
}
