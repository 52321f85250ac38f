// Stands in for the cast framework's UIController under an invented name (pb.UIController), with its hidden state.
package pb;

public abstract class UIController extends ui.UIController {
    public boolean hidden;

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void onProgressUpdated() {
    }
}
