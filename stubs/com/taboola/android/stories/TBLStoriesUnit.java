// Stand-in for the Taboola SDK's stories unit (shrunk field name).
package com.taboola.android.stories;

public final class TBLStoriesUnit {
    public ClassicUnitsWebViewManager A;
}
