package com.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public final class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setContentDescription(getString(R.string.app_name));
        setContentView(root);
    }
}
