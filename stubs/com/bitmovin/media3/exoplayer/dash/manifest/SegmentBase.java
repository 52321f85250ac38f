// Stand-in for the media engine's SegmentBase.
package com.bitmovin.media3.exoplayer.dash.manifest;

public class SegmentBase {
    public static class SegmentList {
    }
    public static class MultiSegmentBase {
    }
    public static class SegmentTimelineElement {
    }
    public static class SegmentTemplate {
    }
    public static class SingleSegmentBase {
    }
}
