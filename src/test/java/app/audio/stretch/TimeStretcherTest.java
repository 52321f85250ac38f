package app.audio.stretch;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeStretcherTest {

    @Test
    public void doubleSpeedGivesAboutHalfTheSamples() {
        int sampleRate = 44100;
        // One second of audio, written as interleaved stereo frames with the same sine in both
        // channels.
        int frames = sampleRate;
        TimeStretcher stretcher = new TimeStretcher(sampleRate, 2, 2f, 1f, sampleRate);
        stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, 0, frames);
        for (int i = 0; i < frames; i++) {
            // A 220 Hz tone at amplitude 8000 stays well inside the short range.
            short value = (short) (8000 * Math.sin(2 * Math.PI * 220 * i / sampleRate));
            stretcher.inputBuffer[2 * i] = value;
            stretcher.inputBuffer[2 * i + 1] = value;
        }
        stretcher.inputSamples = frames;

        stretcher.processSamples();

        int consumed = frames - stretcher.inputSamples;
        // Only a remainder too short for another full pass may be left unconsumed.
        assertTrue(stretcher.inputSamples < stretcher.maxRequired);
        // For example, 44100 frames consumed must give 22050 output samples, plus or minus 2205
        // (5%).
        assertTrue("output " + stretcher.outputSamples + " of " + consumed,
                Math.abs(stretcher.outputSamples - consumed / 2) < consumed / 20);
    }
}
