// Stands in for React Native's ReactViewGroup: its overflow style and z-index drawing order.
package com.facebook.react.views.view;

import android.content.Context;
import android.view.ViewGroup;

public class ReactViewGroup extends ViewGroup {
    private String overflow;
    private int[] drawingOrder;

    public ReactViewGroup(Context context) {
        super(context);
    }

    public String getOverflow() {
        return overflow;
    }

    public void setOverflow(String overflow) {
        this.overflow = overflow;
        invalidate();
    }

    /** Sets the child indices in the order they are drawn, as their z-indices sort them. */
    public void setDrawingOrder(int[] drawingOrder) {
        this.drawingOrder = drawingOrder;
        invalidate();
    }

    public int getZIndexMappedChildIndex(int index) {
        return drawingOrder != null && index < drawingOrder.length ? drawingOrder[index] : index;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
