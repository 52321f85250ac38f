// Stand-in for react-native-svg's Point: one point of a path element.
package com.horcrux.svg;

public final class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
