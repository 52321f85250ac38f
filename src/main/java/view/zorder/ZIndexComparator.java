/*
 * Orders views by ascending z-index as read through ViewGroupManager, and counts a view without
 * one as 0.
 */
package view.zorder;

import android.view.View;

import com.facebook.react.uimanager.ViewGroupManager;

import java.util.Comparator;

public final class ZIndexComparator implements Comparator<View> {
  @Override
  public final int compare(final View view, final View view2) {
    Integer zIndex1 = ViewGroupManager.getViewZIndex(view);
    if (zIndex1 == null) {
      zIndex1 = 0;
    }
    Integer zIndex2 = ViewGroupManager.getViewZIndex(view2);
    if (zIndex2 == null) {
      zIndex2 = 0;
    }
    // For example, z-indexes 2 and 5 give -3, so the first view sorts earlier.
    return zIndex1 - zIndex2;
  }
}
