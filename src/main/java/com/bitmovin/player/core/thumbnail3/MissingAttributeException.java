/*
 * Unchecked exception naming a required playlist attribute that was absent or unusable; its
 * message reads "Missing required attribute " followed by the name.
 */
package com.bitmovin.player.core.thumbnail3;

import app.core.Intrinsics;

public final class MissingAttributeException extends IllegalStateException {
    public final String attribute;

    public MissingAttributeException(String attribute) {
        super("Missing required attribute " + attribute);
        this.attribute = attribute;
    }

    /**
     * Overrides Throwable's toString, so printed traces show the attribute field rather than the
     * message.
     */
    public String toString() {
        return "MissingAttributeException(attribute=" + this.attribute + ')';
    }

    public int hashCode() {
        return this.attribute.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MissingAttributeException)) {
            return false;
        } else {
            MissingAttributeException that = (MissingAttributeException)other;
            return Intrinsics.areEqual(this.attribute, that.attribute);
        }
    }
}
