// Stand-in for the layout listener and layout info type of React Native's shadow node.
package view.zorder;

public interface AdRequestConfig {
}
