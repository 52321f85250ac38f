package view.zorder;

/**
 * Lets a view report its own pointer-events mode.
 */
public interface PointerEventsProvider {
    PointerEvents getPointerEvents();
}
