/*
 * Per-index maps of pending selection overrides, a sparse set of enabled slots, and a listener.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class SelectionState {
	
  public final SparseArray<Map<SelectionKey, SelectionOverride>> pendingSelections = new SparseArray<>();
  public final SparseBooleanArray enabledSlots = new SparseBooleanArray();
  public SelectionListener listener;

}
