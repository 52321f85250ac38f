// Stand-in for the media engine's DashSegmentIndex: segment numbers, times and URIs of a multi-segment representation.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;

public interface DashSegmentIndex {

    long j();

    long h(long periodDurationUs);

    long g(long timeUs, long periodDurationUs);

    long b(long segmentNum);

    long c(long segmentNum, long periodDurationUs);

    RangedUri f(long segmentNum);

    boolean i();

    long d(long periodDurationUs, long nowUnixTimeUs);

    long e(long periodDurationUs, long nowUnixTimeUs);

    long k(long periodDurationUs, long nowUnixTimeUs);
}
