// Stand-in for the media engine's SubripDecoder: reads the cues of a SubRip file (timings and text
// without its tags; no positioning).
package com.bitmovin.media3.extractor.text.subrip;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SubripDecoder extends SimpleSubtitleDecoder {
    /**
     * Hours and milliseconds are both required in this stub, while the media engine's SubRip
     * pattern lets either be left out.
     */
    private static final Pattern TIMING = Pattern.compile(
            "\\s*(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d\\d):(\\d\\d)[,.](\\d{1,3}).*");

    public SubripDecoder() {
        super("SubripDecoder");
    }

    /** Each cue at its start time, followed by an empty (null) entry at its end time. */
    public SubripSubtitle l(byte[] data, int size) {
        String[] lines = new String(data, 0, size, StandardCharsets.UTF_8).replace("\uFEFF", "").split("\r\n|\r|\n", -1);
        List<Cue> cues = new ArrayList<>();
        List<Long> times = new ArrayList<>();
        int index = 0;
        while (index < lines.length) {
            Matcher timing = TIMING.matcher(lines[index++]);
            if (!timing.matches()) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            while (index < lines.length && !lines[index].trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(lines[index++].trim());
            }
            cues.add(new Cue(text.toString().replaceAll("<[^>]*>|\\{\\\\[^}]*\\}", "")));
            times.add(timeUs(timing, 1));
            cues.add(null);
            times.add(timeUs(timing, 5));
        }
        long[] cueTimesUs = new long[times.size()];
        for (int i = 0; i < cueTimesUs.length; i++) {
            cueTimesUs[i] = times.get(i);
        }
        return new SubripSubtitle(cues.toArray(new Cue[0]), cueTimesUs);
    }

    private static long timeUs(Matcher timing, int group) {
        String millis = timing.group(group + 3);
        long ms = Long.parseLong(millis) * (millis.length() == 1 ? 100 : millis.length() == 2 ? 10 : 1);
        long seconds = Long.parseLong(timing.group(group)) * 3600 + Long.parseLong(timing.group(group + 1)) * 60
                + Long.parseLong(timing.group(group + 2));
        return (seconds * 1000 + ms) * 1000;
    }

    @Override
    public Subtitle k(byte[] data, int size, boolean reset) {
        return l(data, size);
    }
}
