/*
 * A pattern item of kind 0 whose length is clamped at zero; new Dash(-3f) stores 0.0 and passes
 * the same value to the base constructor.
 */
package maps.model;

import androidx.annotation.NonNull;

public final class Dash extends PatternItem {

  /**
   * The length of the dash; never negative.
   */
  public final float length;

  public Dash(final float length) {
    super(0, Math.max(length, 0.0F));
    this.length = Math.max(length, 0.0F);
  }

  @Override
  @NonNull
  public final String toString() {
    final float value = length;
    return new StringBuilder(30).append("[Dash: length=").append(value)
        .append("]").toString();
  }
}
