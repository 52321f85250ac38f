package com.bitmovin.player.api.vr.orientation;

import java.util.Objects;

public final class Vector3 {
    public final double x;
    public final double y;
    public final double z;
    /**
     * a, b and c repeat x, y and z. equals uses Double.compare, so NaN components compare equal
     * while 0.0 and -0.0 do not.
     */
    public final double a;
    public final double b;
    public final double c;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.a = x;
        this.b = y;
        this.c = z;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Vector3)) {
            return false;
        }
        Vector3 that = (Vector3) other;
        return Double.compare(this.x, that.x) == 0
                && Double.compare(this.y, that.y) == 0
                && Double.compare(this.z, that.z) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.x, this.y, this.z);
    }

    @Override
    public String toString() {
        return "Vector3(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
