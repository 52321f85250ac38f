/*
 * Models player commands as subclasses of an abstract base whose own constructor is private. Reset
 * is a singleton without state. Seek moves between two PlayheadPositions, and TimeShift moves
 * between two double positions, each of these two also carrying a SeekOrigin. Seek and TimeShift
 * behave as value types whose equals, hashCode and toString cover all three fields in the order
 * from, to, origin.
 */
package com.bitmovin.player.core.playback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.Intrinsics;

public abstract class PlayerCommand {

    /**
     * Has no state, so the single INSTANCE stands for every reset and can be matched by identity
     * or instanceof.
     */
    public static final class Reset extends PlayerCommand {
        public static final Reset INSTANCE = new Reset();

        private Reset() {
            super(null);
        }
    }

    public static final class Seek extends PlayerCommand {
        public final PlayheadPosition from;
        public final SeekOrigin origin;
        public final PlayheadPosition to;

        public Seek(PlayheadPosition from, PlayheadPosition to, SeekOrigin origin) {
            super(null);
            this.from = from;
            this.to = to;
            this.origin = origin;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Seek)) {
                return false;
            }
            Seek seek = (Seek) obj;
            // Positions are compared by value through PlayheadPosition.equals, while origin is
            // compared by identity.
            return Intrinsics.areEqual(this.from, seek.from) && Intrinsics.areEqual(this.to, seek.to) && this.origin == seek.origin;
        }

        public int hashCode() {
            // Combines the hashes as (from * 31 + to) * 31 + origin; example: hashes 1, 2 and 3
            // give (1 * 31 + 2) * 31 + 3 = 1026.
            return this.origin.hashCode() + ((this.to.hashCode() + (this.from.hashCode() * 31)) * 31);
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Seek(from=");
            builder.append(this.from);
            builder.append(", to=");
            builder.append(this.to);
            builder.append(", origin=");
            builder.append(this.origin);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class TimeShift extends PlayerCommand {
        public final double from;
        public final SeekOrigin origin;
        public final double to;

        public TimeShift(double from, double to, SeekOrigin origin) {
            super(null);
            this.from = from;
            this.to = to;
            this.origin = origin;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimeShift)) {
                return false;
            }
            TimeShift timeShift = (TimeShift) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches hashCode, since that also works on the raw bits.
            return Double.compare(this.from, timeShift.from) == 0 && Double.compare(this.to, timeShift.to) == 0 && this.origin == timeShift.origin;
        }

        public int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(this.from);
            long doubleToLongBits2 = Double.doubleToLongBits(this.to);
            // Each double is folded to an int by XOR of its high and low 32 bits, and the parts
            // are then combined as (from * 31 + to) * 31 + origin.
            return this.origin.hashCode() + ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("TimeShift(from=");
            builder.append(this.from);
            builder.append(", to=");
            builder.append(this.to);
            builder.append(", origin=");
            builder.append(this.origin);
            builder.append(')');
            return builder.toString();
        }
    }

    private PlayerCommand() {
    }

    /**
     * Gives subclasses their only route to the private constructor; the marker argument is
     * ignored, and Reset, Seek and TimeShift all pass null.
     */
    public PlayerCommand(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
