/*
 * Describes a node in a layout tree whose type parameter lets the parent, sibling and child
 * accessors return the implementer's own type. Its methods cover editing the tree by index or by
 * node, and layout state such as dirty and new-layout flags, measure specs, position and
 * dimensions. They also cover listeners and layout functions, hit testing, and lifecycle calls for
 * removal, disposal and recycling.
 */
package view.zorder;

import androidx.annotation.Nullable;

public interface ShadowNode<T extends ShadowNode> {
  int getLayoutOrder();

  void onBeforeLayout();

  boolean isVirtual();

  String getViewName();

  int getReactTag();

  boolean isMeasureDefined();

  Integer getHeightMeasureSpec();

  @Nullable
  T getParent();

  boolean containsChild(T child);

  @Nullable
  T getLastChild();

  void setAllowOverflow(boolean overflow);

  int getChildOrder(T child);

  void setLayoutListener(AdRequestConfig listener);

  int getNodeDepth();

  int getOrderIndex();

  float getLayoutWidth();

  void addChildAt(T child, int index);

  Integer getWidthMeasureSpec();

  void setMeasuredDimensions(int deviceWidth, int deviceHeight);

  void setPosition(float left, float top);

  void setNativeData(Object data);

  void setDimension(float paddingWidth);

  int getChildCount();

  void replaceChild(T oldChild, int newChild);

  int getLayoutPassCount();

  void setParent(@Nullable T parent);

  void setLayoutFunction(LayoutFunction function);

  void setFlexGrow(float flexGrow);

  void onNodeRemoved();

  int getMeasureMode();

  int indexOfNode(T child);

  /**
   * Unlike the other child accessors, this one yields nodes of wildcard ShadowNode type rather
   * than T.
   */
  Iterable<? extends ShadowNode> getChildren();

  void setLayoutDirection(int layoutDirection);

  void setOnLayoutListener(CastMediaLoader onLayoutListener);

  boolean hasNewLayout();

  void prepareLayout();

  int getWidthMode();

  float getBaseline();

  int getAlignItems();

  void dispose();

  boolean hasDirtyLayout();

  T removeChildAt(int indexToRemove);

  void recycle();

  boolean hitTest(float x, float y, SessionHolder nativeViewHierarchyOptimizer, CastMediaLoader onClickListener);

  int indexOfChild(T child);

  @Nullable
  T getPreviousSibling();

  void setNodeIndex(int nodeIndex);

  void markDirty();

  void setViewName(String viewName);

  AdRequestConfig getLayoutInfo();

  T findChildAt(int index);

  T getChildAt(int indexToRemove);
}
