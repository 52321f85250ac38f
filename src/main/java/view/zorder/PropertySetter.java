/*
 * Defines a pair of setters that apply a named property to a View subtype T, one for a
 * ReadableArray value and one for any nullable object.
 */
package view.zorder;

import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;

public interface PropertySetter<T extends View> {
  void setPropArray(T v, String propName, ReadableArray value);

  void setPropObject(T v, String propName, @Nullable Object value);
}
