// Stands in for a React Native view-layering queue: an action it runs.
package view.zorder;

public final class Layering {
    private Layering() {
    }

    public interface Action {
        void perform();
    }
}
