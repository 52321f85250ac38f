/*
 * Adapts the e callback of lb.e_2.c_2 into a call to the activity's h method.
 */
package cast.widget.controller;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Forwards the {@code e} callback to the activity.
 */
public final class ControllerListener extends lb.e_2.c_2 {
    public final ExpandedControllerActivity activity;

    /**
     * Every callback is sent to this one activity instance.
     */
    public ControllerListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
       int i = ExpandedControllerActivity.O1;
       activity.h();
    }
}
