// Stands in for Play services' cast ExpandedControllerActivity (fields and methods under the names the shrunk callers use): shows the media client's state in its views.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ExpandedControllerActivity extends Activity {
    public static int O1;

    /** The loading indicator. */
    public View S0;
    /** The background image. */
    public ImageView R0;
    /** The play/pause button. */
    public View U0;
    /** The status line. */
    public TextView J0;
    /** Whether the activity stays while no media plays. */
    public boolean K1;
    /** The media client shown. */
    public nb.h_2 mediaClient;

    /** The media client shown, if any. */
    public nb.h_2 e() {
        return mediaClient;
    }

    /** Shows the position of the client's media in the status line. */
    public void g(nb.h_2 client) {
        if (J0 != null && client != null) {
            long seconds = client.getStreamPosition() / 1000L;
            J0.setText(String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60L, seconds % 60L));
        }
    }

    /** Refreshes every control. */
    public void h() {
        i();
        j();
    }

    /** Enables the play/pause button while there is media to control. */
    public void i() {
        nb.h_2 client = e();
        if (U0 != null) {
            U0.setEnabled(client != null && client.j());
        }
    }

    /** Shows the loading indicator while no media is known. */
    public void j() {
        nb.h_2 client = e();
        if (S0 != null) {
            S0.setVisibility(client != null && client.j() ? View.GONE : View.VISIBLE);
        }
    }
}
