/*
 * Declares one accessor for an implementer's React Native PointerEvents value.
 */
package view.zorder;

import com.facebook.react.uimanager.PointerEvents;

public interface PointerEventsProvider {
    PointerEvents getPointerEvents();
}
