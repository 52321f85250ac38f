// Stand-in for the Open Measurement SDK's AdSession.
package adsession;

import android.view.View;

public abstract class BaseSession {
    public abstract void registerView(View view);

    public abstract void start();

    public abstract void finish();
}
