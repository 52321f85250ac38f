// Stand-in for the layout and click listener type of React Native's shadow node.
package view.zorder;

public interface CastMediaLoader {
}
