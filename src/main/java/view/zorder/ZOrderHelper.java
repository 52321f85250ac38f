/*
 * Builds and caches, for one ViewGroup, a child order that draws lower z-indexes first. The array
 * stays cached until zOrder is set back to null, and suppressCount reports a lock only while it is
 * positive.
 */
package view.zorder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

public class ZOrderHelper {
  public final ViewGroup viewGroup;
  public int suppressCount = 0;
  @Nullable public int[] zOrder;

  public ZOrderHelper(final ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  public final boolean isLocked() {
    return suppressCount > 0;
  }

  // Maps a drawing position to a child index; children are ordered by z-index once and the result is cached.
  public final int getChildDrawingIndex(final int childCount, final int index) {
    if (zOrder == null) {
      final ArrayList<View> children = new ArrayList<>();
      for (int i = 0; i < childCount; i++) {
        children.add(viewGroup.getChildAt(i));
      }
      // Collections.sort is stable, so children with equal z-index keep their original child
      // order.
      Collections.sort(children, new ZIndexComparator());
      zOrder = new int[childCount];
      for (int i = 0; i < childCount; i++) {
        final View view = children.get(i);
        zOrder[i] = viewGroup.indexOfChild(view);
      }
    }
    // index must be below the childCount used when the cache was built, or
    // ArrayIndexOutOfBoundsException follows.
    return zOrder[index];
  }
}
