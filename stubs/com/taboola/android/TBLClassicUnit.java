// Stand-in for the Taboola SDK's classic unit view: shows a progress bar while more content loads.
package com.taboola.android;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TBLClassicUnit extends FrameLayout {
    private ProgressBar progressBar;

    public TBLClassicUnit(Context context) {
        super(context);
    }

    public void showProgressBar() {
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext());
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        progressBar.setVisibility(VISIBLE);
    }
}
