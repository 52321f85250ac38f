// Stand-in for react-native-svg's PathElement: one path command (its type as the shrinker numbered it) and its points.
package com.horcrux.svg;

public final class PathElement {
    public final int type;
    public final Point[] points;

    public PathElement(int type, Point[] points) {
        this.type = type;
        this.points = points;
    }
}
