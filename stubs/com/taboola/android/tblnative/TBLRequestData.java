// Stand-in for the Taboola SDK's request data of a native unit.
package com.taboola.android.tblnative;

public final class TBLRequestData {
    public final String placementName;
    public final int recCount;

    public TBLRequestData(String placementName, int recCount) {
        this.placementName = placementName;
        this.recCount = recCount;
    }
}
