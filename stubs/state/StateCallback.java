// Stands in for a library's callback told a holder's state.
package state;

public interface StateCallback {
    void onState(int state);
}
