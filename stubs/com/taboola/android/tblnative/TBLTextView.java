// Stand-in for the Taboola SDK's item text view: knows whether it was seen on screen.
package com.taboola.android.tblnative;

import android.content.Context;
import android.graphics.Rect;
import android.widget.TextView;

public final class TBLTextView extends TextView {
    public boolean seen;

    public TBLTextView(Context context) {
        super(context);
    }

    public void checkVisibility() {
        if (isShown() && getGlobalVisibleRect(new Rect())) {
            seen = true;
        }
    }
}
