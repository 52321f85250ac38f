// Stand-in for React Native's ViewManagerRegistry: the view managers by name.
package view.zorder;

import java.util.Map;

public final class ViewManagerRegistry {
    public final Map viewManagers;

    public ViewManagerRegistry(Map viewManagers) {
        this.viewManagers = viewManagers;
    }
}
