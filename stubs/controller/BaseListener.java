// Stand-in for Fresco's BaseControllerListener (an AAR): callbacks that do nothing unless overridden.
package controller;

import android.graphics.drawable.Animatable;

public class BaseListener {
    public void onSubmit(String id, Object callerContext) {
    }

    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
    }
}
