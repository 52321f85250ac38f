// Stand-in for the Taboola SDK's request for one placement: its name, item count and whether it is on screen.
package com.taboola.android.tblnative;

public final class TBLPlacementRequest {
    public final String name;
    public final int recCount;
    public boolean available = true;

    public TBLPlacementRequest(String name, int recCount) {
        this.name = name;
        this.recCount = recCount;
    }

    public boolean getAvailable() {
        return available;
    }
}
