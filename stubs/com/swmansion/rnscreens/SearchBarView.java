// Stand-in for react-native-screens' SearchBarView: a view that dispatches its events to React.
package com.swmansion.rnscreens;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class SearchBarView extends View {
    public static final int B0 = 0;
    public final List<Object> sentEvents = new ArrayList<>();

    public SearchBarView(Context context) {
        super(context);
    }

    /** Sends the event to React. */
    public void i(Object event) {
        // Only records; nothing is dispatched to React.
        sentEvents.add(event);
    }
}
