package com.bitmovin.analytics.api;

import java.util.Objects;

/**
 * Free values a customer attaches to every sample of a source or of the collector.
 */
public final class CustomData {
    public final String customData1;
    public final String customData2;
    public final String customData3;
    public final String customData4;
    public final String customData5;
    public final String experimentName;

    public CustomData(String customData1, String customData2, String customData3, String customData4, String customData5, String experimentName) {
        this.customData1 = customData1;
        this.customData2 = customData2;
        this.customData3 = customData3;
        this.customData4 = customData4;
        this.customData5 = customData5;
        this.experimentName = experimentName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null; the class is final, so no subclass can break symmetry.
        if (!(other instanceof CustomData)) {
            return false;
        }
        CustomData that = (CustomData) other;
        // Field-by-field value equality with null equal to null, so two instances with the same
        // values are equal.
        return Objects.equals(customData1, that.customData1) && Objects.equals(customData2, that.customData2)
                && Objects.equals(customData3, that.customData3) && Objects.equals(customData4, that.customData4)
                && Objects.equals(customData5, that.customData5) && Objects.equals(experimentName, that.experimentName);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances hash alike.
        return Objects.hash(customData1, customData2, customData3, customData4, customData5, experimentName);
    }
}
