/*
 * Comparator that orders by one of two rules chosen by kind, exposed as two shared instances.
 * byScheduledTime sorts RetrySample objects by scheduled time with the earliest first. byWeight
 * sorts SlidingPercentile samples by ascending weight.
 */
package retry;

import com.bitmovin.analytics.retryBackend.RetrySample;
import com.bitmovin.media3.exoplayer.upstream.SlidingPercentile;

import java.util.Comparator;

import app.core.Intrinsics;

public final class RetrySampleComparator implements Comparator {

    public static final RetrySampleComparator byScheduledTime = new RetrySampleComparator(0);
    public static final RetrySampleComparator byWeight = new RetrySampleComparator(1);

    public final int kind;

    public RetrySampleComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RetrySample sample1 = (RetrySample) obj;
                RetrySample sample2 = (RetrySample) obj2;
                // Equal scheduled times return 0 before before() is called. Otherwise the earlier
                // time sorts first, so a list sorted with this comparator has its soonest retry at
                // the front.
                if (Intrinsics.areEqual(sample1.scheduledTime, sample2.scheduledTime)) {
                    return 0;
                }
                if (sample1.scheduledTime.before(sample2.scheduledTime)) {
                    return -1;
                }
                return 1;
            default:
                SlidingPercentile.Sample left = (SlidingPercentile.Sample) obj;
                SlidingPercentile.Sample right = (SlidingPercentile.Sample) obj2;
                // The sign of the weight difference gives the order; for example, weights 3 and 5
                // give -2, so the lighter sample comes first.
                return left.weight - right.weight;
        }
    }
}
