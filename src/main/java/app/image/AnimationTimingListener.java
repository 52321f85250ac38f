/*
 * Measures the time from submit to the final image, stores it in the delegate's elapsedMillis and
 * invalidates the delegate so it redraws.
 */
package app.image;

import android.graphics.drawable.Animatable;

import controller.BaseListener;

import drawable.AnimatedDrawable;

public final class AnimationTimingListener extends BaseListener {
  public ImageTarget delegate;
  public long submitTimeMillis;

  public AnimationTimingListener(ImageTarget delegate) {
    // -1 marks that no submit has been seen yet. If the final image arrives first, the interval
    // becomes the current time plus 1 ms.
    this.submitTimeMillis = -1;
    this.delegate = delegate;
  }

  @Override
  public final void onFinalImageSet(
      final String uri, final Object imageInfo, final Animatable animatable) {
    long finalImageTimeMillis = System.currentTimeMillis();

    if (delegate != null) {

      long intervalMillis = finalImageTimeMillis - submitTimeMillis;

      // The delegate must be an AnimatedDrawable, or this cast throws ClassCastException.
      AnimatedDrawable animatedDrawable = (AnimatedDrawable) delegate;

      animatedDrawable.elapsedMillis = intervalMillis;
      animatedDrawable.invalidateSelf();
    }
  }

  @Override
  public final void onSubmit(final String id, final Object callerContext) {
    submitTimeMillis = System.currentTimeMillis();
  }
}
