package com.bitmovin.player.core.subtitle2;

import static org.junit.Assert.assertEquals;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.extractor.text.Subtitle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleCueSetTest {

    @Test
    public void cuesSharingAStartTimeShowTogether() {
        Subtitle subtitle = decode("1\n00:00:01,000 --> 00:00:03,000\nA\n\n2\n00:00:01,000 --> 00:00:02,000\nB\n");
        assertEquals(List.of("A", "B"), texts(subtitle, 1_500_000));
    }

    @Test
    public void longCueStaysAfterAShorterOverlappingCueEnds() {
        Subtitle subtitle = decode("1\n00:00:00,000 --> 00:00:10,000\nLong\n\n2\n00:00:02,000 --> 00:00:04,000\nShort\n");
        assertEquals(List.of("Long"), texts(subtitle, 5_000_000));
    }

    private static Subtitle decode(String srt) {
        byte[] data = srt.getBytes(StandardCharsets.UTF_8);
        return new BitmovinSubripDecoder().k(data, data.length, false);
    }

    private static List<String> texts(Subtitle subtitle, long timeUs) {
        List<String> texts = new ArrayList<>();
        for (Cue cue : subtitle.b(timeUs)) {
            texts.add(cue.f.toString());
        }
        return texts;
    }
}
