/*
 * Runnable that performs one of two view actions, chosen by the integer mode given at
 * construction, on the object held in payload. Mode 0 treats payload as a View, and any other mode
 * treats it as an ActivityViewHolder, so a mismatched pair fails with ClassCastException only when
 * run.
 */
package uievents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.horcrux.svg.R;

import insets.ActivityViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredViewTask implements Runnable {
    public final int mode;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Show the given view.
                View view = (View)payload;
                Intrinsics.checkNotNullParameter(view, "$this_setVisible");
                // 0 is View.VISIBLE.
                view.setVisibility(0);
                return;
            default:
                // Restore the default window insets handling and reset the content margins.
                final ActivityViewHolder viewHolder = (ActivityViewHolder)payload;
                // Passing true makes the window fit system windows again, so the decor handles
                // insets itself.
                WindowCompat.setDecorFitsSystemWindows(viewHolder.contextReference.get().getCurrentActivity().getWindow(), true);
                // Clearing both the insets listener and the animation callback keeps neither from
                // running on later inset changes.
                ViewCompat.setOnApplyWindowInsetsListener(viewHolder.getView(), null);
                ViewCompat.setWindowInsetsAnimationCallback(viewHolder.getView(), null);
                // If no view with this id exists under the root, view2 is null and the
                // setLayoutParams call throws.
                final View view2 = viewHolder.getView().getRootView().findViewById(R.id.action_bar_root);
                // -1 is MATCH_PARENT for width and height, so the view fills its parent with zero
                // margins.
                final ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-1, -1);
                marginLayoutParams.setMargins(0, 0, 0, 0);
                view2.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);

        }
    }

    public DeferredViewTask(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }
}
