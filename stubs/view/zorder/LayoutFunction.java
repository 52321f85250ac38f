// Stand-in for Yoga's measure function, as React Native's shadow node takes it.
package view.zorder;

public interface LayoutFunction {
}
