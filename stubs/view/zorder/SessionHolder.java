// Stand-in for React Native's NativeViewHierarchyOptimizer, as its shadow node's hit test takes it.
package view.zorder;

public interface SessionHolder {
}
