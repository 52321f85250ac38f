/*
 * Makes a CastSeekBar report itself to accessibility services as a standard SeekBar, with
 * seekBar.f.b as the item count and the current progress as the index, and lets those services
 * step it forward or backward. Each scroll step moves progress by one twentieth of f.b and then
 * notifies the u0 listener.
 */
package cast.widget.controller;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

/**
 *  Provides accessibility support for {@link com.google.android.gms.cast.framework.media.widget.CastSeekBar}.
 */
public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {

    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(SeekBar.class.getName());
        // The item count uses f.b, the same value the scroll step is derived from.
        event.setItemCount(seekBar.f.b);
        event.setCurrentItemIndex(seekBar.getProgress());
    }

    @TargetApi(16)
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        // Scroll actions are offered only while the host view is enabled, which matches the check
        // in performAccessibilityAction.
        if (host.isEnabled()) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @TargetApi(16)
    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (!host.isEnabled()) {
            return false;
        }
        // An action the base delegate handles ends here with true; only unhandled scroll actions
        // go on.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            seekBar.e();
            // This is integer division: with f.b of 1000 each step is 50, and any f.b below 20
            // gives a step of 0, so progress does not move.
            int increment = seekBar.f.b/20;
            final int increments = (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) ? increment : -increment;
            seekBar.d(seekBar.getProgress() + increments);
            seekBar.s = false;
            pb.j_2 listener = seekBar.u0;

            // The listener is told only about scroll actions, and the method still returns false
            // afterwards.
            if (listener != null) {
                listener.b(seekBar);
            }
        }
        return false;
    }
}
