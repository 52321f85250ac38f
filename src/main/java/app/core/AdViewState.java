package app.core;

import android.view.View;

/** The view an ad reports about, and its state. */
public interface AdViewState {
    /**
     * The view the state belongs to; getState gives its number.
     */
    View getView();

    int getState();
}
