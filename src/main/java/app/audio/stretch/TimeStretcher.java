/*
 * Changes the tempo and pitch of interleaved 16-bit PCM held as shorts. processSamples works on
 * the first inputSamples frames of inputBuffer: for a tempo change it finds each pitch period by
 * comparing the signal with itself shifted, then drops or repeats periods with a linear
 * cross-fade, writing frames to outputBuffer. When pitch or sample rate also change, the new
 * output frames move to pitchBuffer and are resampled back into outputBuffer by linear
 * interpolation. Leftover input and pitch frames, skipSamples and the phase counters carry over
 * between calls, so one instance must see a stream in order.
 */
package app.audio.stretch;

import com.bitmovin.media3.common.util.Assertions;

import java.util.Arrays;

public final class TimeStretcher {

    /**
     * Mono, decimated copy of input used by the pitch search; downSample fills maxRequired / skip
     * entries, which fits for any skip of 1 or more.
     */
    public final short[] downSampleBuffer;

    public final float speedFactor;
    public final float pitchFactor;
    public final float rateFactor;
    public final int sampleRate;
    public final int channelCount;
    public final int minPeriod;
    public final int maxPeriod;
    /**
     * Two of the longest periods, the span findPitchPeriod reads from a position; at 44100 Hz
     * minPeriod is 110, maxPeriod 678 and maxRequired 1356 frames.
     */
    public final int maxRequired;

    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] pitchBuffer;
    
    /**
     * Counts and positions are in frames, one sample per channel; array indexes multiply them by
     * channelCount.
     */
    public int inputSamples;
    public int outputSamples;
    /**
     * Frames still to copy straight through at the start of the next loop step, set by the
     * cross-fade branches so the tempo ratio holds over time.
     */
    public int skipSamples;
    public int pitchOutputSamples;
    /**
     * pitchPhase counts consumed pitchBuffer frames and pitchPeriodPhase counts produced frames;
     * both restart when pitchPhase reaches the reduced old rate.
     */
    public int pitchPhase;
    public int pitchPeriodPhase;
    public int lastPeriod;
    public int lastPeriodPrev;
    /**
     * Average difference per frame of the best and worst candidate periods from the last
     * findPitchPeriod call.
     */
    public int periodRatio;
    public int pitchRatio;

    public TimeStretcher(
        int sampleRate,
        int channelCount,
        float speedFactor,           // new playback speed rate (lower is slower)
        float pitchFactor,           // new pitch speed (lower is lower pitch)
        int finalSampleRate
    ) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;

        this.speedFactor = speedFactor;
        this.pitchFactor = pitchFactor;
        // Example: 48000 Hz in and 44100 Hz out gives about 1.088, which scales the pitch factor
        // so the resampling step also converts the rate.
        this.rateFactor = (float) sampleRate / finalSampleRate;

        minPeriod = sampleRate / 400;  // max pitch = 400Hz
        maxPeriod = sampleRate / 65;   // min pitch = 65Hz
        maxRequired = 2 * maxPeriod;

        downSampleBuffer = new short[maxRequired];
        // Sizes are in elements, maxRequired frames times channelCount; the three buffers grow
        // through ensureCapacity.
        inputBuffer = new short[maxRequired * channelCount];
        outputBuffer = new short[maxRequired * channelCount];
        pitchBuffer = new short[maxRequired * channelCount];
    }

    public final void writeToOutput(
        short[] source,
        int position,
        int inSamples
    ) {

        // Grows the buffer first so outputSamples plus inSamples frames fit before the copy.
        outputBuffer = ensureCapacity(outputBuffer, outputSamples, inSamples);

        System.arraycopy(
            source,
            position * channelCount,
            outputBuffer,
            outputSamples * channelCount,
            inSamples * channelCount
        );

        outputSamples += inSamples;
    }

    public final void downSample(short[] buffer, int position, int skip) {

        // Each entry averages skip consecutive frames across all channels into one mono value;
        // with skip 11 and maxRequired 1356 this fills 123 entries.
        final int outLength = maxRequired / skip;
        int pos = position * channelCount;

        for (int i = 0; i < outLength; i++) {
            int sum = 0;
            // outputIndex is the index into buffer where block i starts.
            int outputIndex = i * channelCount * skip + pos;
            for (int j = 0; j < channelCount * skip; j++)
                sum += buffer[outputIndex + j];

            short val = (short) (sum / (channelCount * skip));

            downSampleBuffer[i] = val;
        }
    }

    public final short[] ensureCapacity(short[] buffer, int currentSize, int minCapacity) {

        // Capacities are in frames; on overflow the new size is 1.5 times the old frame count plus
        // minCapacity, for example stereo 1356 frames with 1300 used and 100 more needed grows to
        // 2134 frames, 4268 elements, keeping existing contents.
        final int oldCapacity = buffer.length / channelCount;

        if (currentSize + minCapacity <= oldCapacity)
            return buffer;

        final int newCapacity = (oldCapacity * 3 / 2 + minCapacity) * channelCount;

        return Arrays.copyOf(buffer, newCapacity);
    }

    public final int findPitchPeriod(short[] buffer, int position, int min, int max) {

        // Scores each period by the summed absolute difference between a stretch and the same
        // length shifted by that period, keeping the lowest and highest difference per frame by
        // cross-multiplying in integers; the start values make the first period always best and
        // the first with any difference worst.
        int bestPeriod = 0, worstPeriod = 255;
        int minDiff = 1, maxDiff = 0;

        // Callers pass inputBuffer only for one channel and otherwise the mono downSampleBuffer at
        // position 0, so stepping one element per sample reads one value per frame.
        position *= channelCount;

        for (int period = min; period <= max; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                short val = buffer[position + i];
                short nextVal = buffer[position + i + period];

                diff += Math.abs(val - nextVal);
            }

            if (diff * bestPeriod < minDiff * period) {
                minDiff = diff;
                bestPeriod = period;
            }

            if (diff * worstPeriod > maxDiff * period) {
                maxDiff = diff;
                worstPeriod = period;
            }
        }

        // Integer division gives the average difference per frame of the best and worst
        // candidates.
        periodRatio = minDiff / bestPeriod;
        pitchRatio = maxDiff / worstPeriod;

        return bestPeriod;
    }

    public final void processSamples() {

        int period, newPeriod;
        int position = 0;
        int originalOutputSamples = this.outputSamples;
        // s is the tempo change left after pitch and p the resampling factor; speed 1.5 and pitch
        // 1.0 at equal rates give s 1.5 and p 1.0, so only the period step runs.
        float s = speedFactor / pitchFactor;
        float p = this.pitchFactor * this.rateFactor;

        if (s > 1.00001 || s < 0.99999) {

            // Fewer than maxRequired frames cannot feed one pitch search, so they wait in
            // inputBuffer for the next call.
            if (inputSamples >= maxRequired) {

                do {

                    // Pending straight-copy frames go first, at most maxRequired per step;
                    // continue jumps to the loop test, which rechecks that enough input remains.
                    if (skipSamples > 0) {
                        int numSamples = Math.min(maxRequired, skipSamples);
                        writeToOutput(this.inputBuffer, position, numSamples);
                        skipSamples -= numSamples;
                        position += numSamples;
                        continue;
                    }

                    int skip;
                    int highestSr = sampleRate;

                    // The coarse search runs at about 4 kHz: at 44100 Hz skip is 11, so it covers
                    // periods 10 to 61 on the decimated data.
                    if (highestSr > 4000)
                        skip = highestSr / 4000;
                    else
                        skip = 1;

                    if (channelCount == 1 && skip == 1)
                        period = findPitchPeriod(inputBuffer, position, minPeriod, maxPeriod);
                    else {
                        downSample(inputBuffer, position, skip);
                        period = findPitchPeriod(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);

                        // Refines the coarse result at full resolution within four decimated steps
                        // on either side, clamped to the valid range; coarse period 40 with skip
                        // 11 searches 396 to 484.
                        if (skip != 1) {
                            int min = period * skip - skip * 4;
                            int max = period * skip + skip * 4;

                            if (min < minPeriod)
                                min = minPeriod;

                            if (max > maxPeriod)
                                max = maxPeriod;

                            if (channelCount == 1)
                                period = findPitchPeriod(inputBuffer, position, min, max);
                            else {

                                // Several channels still need a mono copy, now with skip 1 to keep
                                // full resolution.
                                downSample(inputBuffer, position, 1);

                                period = findPitchPeriod(downSampleBuffer, 0, min, max);
                            }
                        }
                    }

                    // Keeps the previous period when this search is weak: its best match is not
                    // clearly better than its worst, and its difference per frame exceeds 1.5
                    // times the previous one.
                    if (periodRatio != 0 &&
                        lastPeriod != 0 &&
                        pitchRatio <= 3 * periodRatio &&
                        periodRatio * 2 > 3 * lastPeriodPrev
                    )
                        newPeriod = lastPeriod;
                    else
                        newPeriod = period;

                    // The raw results are stored, not newPeriod, for the next step's comparison.
                    lastPeriodPrev = periodRatio;
                    lastPeriod = period;

                    int oldPosition = position;

                    // Speeding up cross-fades two periods into mult frames and skips past both; s
                    // 1.5 with period 100 gives mult 100 and skipSamples 100, so 300 frames in
                    // give 200 out, a ratio of 1.5.
                    if (s > 1.0) {
                        final int mult;
                        if (s >= 2.0f)
                            mult = (int) (newPeriod / (s - 1.0f));
                        else {
                            mult = newPeriod;
                            skipSamples = (int) ((2 - s) * newPeriod / (s - 1.0f));
                        }

                        this.outputBuffer = ensureCapacity(this.outputBuffer, outputSamples, mult);


                        overlapAdd(mult, channelCount, this.outputBuffer, outputSamples, inputBuffer, oldPosition, inputBuffer, oldPosition + newPeriod);
                        outputSamples += mult;

                        position += newPeriod + mult;
                        continue;
                    }

                    int mult;

                    // Slowing down copies one period, then fades from the next period back into
                    // the same one and advances only mult; s 0.75 with period 100 gives mult 100
                    // and skipSamples 200, so 300 in give 400 out.
                    if (s < 0.5f)
                        mult = (int) (newPeriod * s / (1.0f - s));
                    else {
                        mult = newPeriod;
                        skipSamples = (int) ((2 * s - 1.0f) * newPeriod / (1.0f - s));
                    }

                    this.outputBuffer = ensureCapacity(this.outputBuffer, outputSamples, newPeriod + mult);

                    System.arraycopy(
                        inputBuffer,
                        oldPosition * channelCount,
                        this.outputBuffer,
                        outputSamples * channelCount,
                        newPeriod * channelCount
                    );

                    overlapAdd(mult, channelCount, this.outputBuffer, outputSamples + newPeriod, inputBuffer, oldPosition + newPeriod, inputBuffer, oldPosition);

                    outputSamples += mult + newPeriod;
                    position += mult;
                } while (this.maxRequired + position <= inputSamples);

                // The unprocessed tail moves to the front so the next call starts at index 0.
                int remainingSamples = this.inputSamples - position;

                System.arraycopy(
                    inputBuffer,
                    position * channelCount,
                    this.inputBuffer,
                    0,
                    remainingSamples * channelCount
                );

                inputSamples = remainingSamples;
            }
        } else {
            writeToOutput(this.inputBuffer, 0, inputSamples);

            inputSamples = 0;
        }

        // Resampling runs only if the factor differs from 1 and this call produced new output
        // frames.
        if (p != 1.0f &&
            this.outputSamples != originalOutputSamples) {

            int oldSampleRate = sampleRate;
            int newSampleRate;

            // Both rates are halved together until each is at most 16384, keeping their ratio and
            // the phase products in int range; 44100 with p 0.5 ends at old 5512 and new 11025.
            for (newSampleRate = (int) (oldSampleRate / p); newSampleRate > 16384 || oldSampleRate > 16384; oldSampleRate /= 2)
                newSampleRate /= 2;

            // This call's new frames move to pitchBuffer and outputSamples rolls back, so the
            // resampled frames replace them.
            int newSamples = this.outputSamples - originalOutputSamples;

            this.pitchBuffer = ensureCapacity(this.pitchBuffer, this.pitchOutputSamples, newSamples);

            System.arraycopy(
                outputBuffer,
                originalOutputSamples * channelCount,
                pitchBuffer,
                this.pitchOutputSamples * channelCount,
                newSamples * channelCount
            );

            outputSamples = originalOutputSamples;

            pitchOutputSamples += newSamples;

            int frame;

            // Stops one frame short because each step interpolates between frame and frame + 1;
            // the last frame waits for the next call.
            for (frame = 0; frame < this.pitchOutputSamples - 1; frame++) {
                // emit interpolated frames until the output position catches up with the input position
                while ((pitchPhase + 1) * newSampleRate > pitchPeriodPhase * oldSampleRate) {

                    this.outputBuffer = ensureCapacity(this.outputBuffer, outputSamples, 1);

                    for (int i = 0; i < channelCount; i++) {
                        short val1 = pitchBuffer[frame * channelCount + i];
                        short val2 = pitchBuffer[(frame + 1) * channelCount + i];

                        int nextPhase = (pitchPhase + 1) * newSampleRate;
                        // The weight of val1 is leftWeight / width; with old rate 1 and new rate 2
                        // each input frame yields val1, then the average of val1 and val2.
                        int leftWeight = nextPhase - pitchPeriodPhase * oldSampleRate;
                        int width = nextPhase - pitchPhase * newSampleRate;
                        outputBuffer[outputSamples * channelCount + i] = (short) (((width - leftWeight) * val2 + val1 * leftWeight) / width);
                    }

                    pitchPeriodPhase += 1;
                    outputSamples += 1;
                }

                pitchPhase += 1;

                // Both phase counters restart together, keeping them below the reduced old and new
                // rates.
                if (pitchPhase == oldSampleRate) {
                    pitchPhase = 0;
                    Assertions.e(pitchPeriodPhase == newSampleRate);
                    pitchPeriodPhase = 0;
                }
            }

            // With no frame consumed, pitchBuffer is left as it is.
            if (frame == 0)
                return;

            // Unused pitch frames, including the one kept for interpolation, move to the front.
            System.arraycopy(
                pitchBuffer,
                frame * channelCount,
                pitchBuffer,
                0,
                (pitchOutputSamples - frame) * channelCount
            );

            this.pitchOutputSamples -= frame;
        }
    }

    /**
     * Linear cross-fade per channel with positions in frames: output frame t weights rampDown by
     * (numSamples - t) and rampUp by t over numSamples, so with 4 samples frame 1 is (3 down + 1
     * up) / 4.
     */
    public static void overlapAdd(int numSamples, int numChannels, short[] output, int outputPos, short[] rampDown, int rampDownPos, short[] rampUp, int rampUpPos) {
        for (int i = 0; i < numChannels; ++i) {
            final int o = outputPos * numChannels + i;
            final int u = rampUpPos * numChannels + i;
            final int d = rampDownPos * numChannels + i;

            for (int t = 0; t < numSamples; ++t) {
                int rampDownSample = (numSamples - t) * rampDown[d + t * numChannels];
                int rampUpSample = t * rampUp[u + t * numChannels];

                output[o + t * numChannels] = (short) ((rampDownSample + rampUpSample) / numSamples);
            }
        }
    }
}
