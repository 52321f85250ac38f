package com.bitmovin.player.api.vr.orientation;

import java.util.Objects;

public final class ViewingDirection {
    public final double pitch;
    public final double roll;
    public final double yaw;
    /**
     * a and x hold pitch, b and y hold roll, c and z hold yaw. Only pitch, roll and yaw count in
     * equals and hashCode, where Double.compare treats NaN as equal to itself.
     */
    public final double a;
    public final double b;
    public final double c;
    public final double x;
    public final double y;
    public final double z;

    public ViewingDirection(double pitch, double roll, double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
        this.a = pitch;
        this.b = roll;
        this.c = yaw;
        this.x = pitch;
        this.y = roll;
        this.z = yaw;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewingDirection)) {
            return false;
        }
        ViewingDirection that = (ViewingDirection) other;
        return Double.compare(this.pitch, that.pitch) == 0
                && Double.compare(this.roll, that.roll) == 0
                && Double.compare(this.yaw, that.yaw) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.pitch, this.roll, this.yaw);
    }

    @Override
    public String toString() {
        return "ViewingDirection(pitch=" + this.pitch + ", roll=" + this.roll + ", yaw=" + this.yaw + ")";
    }
}
