// Stand-in for the media engine's SlidingPercentile: a percentile over the most recent weighted samples.
package com.bitmovin.media3.exoplayer.upstream;

import java.util.ArrayList;
import java.util.List;

public final class SlidingPercentile {
    public int a;
    private final List<Sample> samples = new ArrayList<>();
    private int totalWeight;

    public SlidingPercentile(int maxWeight) {
        this.a = maxWeight;
    }

    public void addSample(int weight, float value) {
        Sample sample = new Sample();
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        totalWeight += weight;
        // Drops whole oldest samples; the library trims the oldest down to the maximum.
        while (totalWeight > a && samples.size() > 1) {
            totalWeight -= samples.remove(0).weight;
        }
    }

    public float getPercentile(float percentile) {
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        List<Sample> sorted = new ArrayList<>(samples);
        sorted.sort((left, right) -> Float.compare(left.value, right.value));
        float desiredWeight = percentile * totalWeight;
        int accumulatedWeight = 0;
        for (Sample sample : sorted) {
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return sample.value;
            }
        }
        return sorted.get(sorted.size() - 1).value;
    }

    public static final class Sample {
        public int weight;
        public float value;
    }
}
