// Stand-in for React Native's ViewGroupManager: a view manager whose views hold children.
package com.facebook.react.uimanager;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T, Object> {
    private static final WeakHashMap<View, Integer> zIndexes = new WeakHashMap<>();

    /**
     * Always null here; React Native gives the view's set z-index.
     */
    public static Integer getViewZIndex(View view) {
        return zIndexes.get(view);
    }
}
