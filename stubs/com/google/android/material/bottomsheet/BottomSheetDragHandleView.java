// Stand-in for Material's BottomSheetDragHandleView (an AAR): its expand/collapse toggle.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

public final class BottomSheetDragHandleView extends View {
    public static final int y0 = 0;
    public boolean expanded;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    /** Toggles the sheet's state. */
    public boolean a() {
        // Only flips a flag; Material's handle expands or collapses its sheet.
        expanded = !expanded;
        return true;
    }
}
