// Stand-in for the media engine's WebvttDecoder: reads the cues of a WebVTT file (timings and text without its tags; cue settings are not applied).
package com.bitmovin.media3.extractor.text.webvtt;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class WebvttDecoder extends SimpleSubtitleDecoder {

    public WebvttDecoder() {
        super("WebvttDecoder");
    }

    public WebvttSubtitle l(byte[] data, int size) throws SubtitleDecoderException {
        String[] lines = new String(data, 0, size, StandardCharsets.UTF_8).split("\r\n|\r|\n", -1);
        int index = 0;
        if (lines.length == 0 || !lines[0].replace("\uFEFF", "").startsWith("WEBVTT")) {
            throw new SubtitleDecoderException("A WebVTT file must start with WEBVTT");
        }
        List<WebvttCueInfo> cues = new ArrayList<>();
        while (index < lines.length) {
            String line = lines[index++];
            int arrow = line.indexOf("-->");
            if (arrow < 0) {
                continue;
            }
            long startUs = parseTimestampUs(line.substring(0, arrow).trim());
            String rest = line.substring(arrow + 3).trim();
            int space = rest.indexOf(' ');
            long endUs = parseTimestampUs(space < 0 ? rest : rest.substring(0, space));
            StringBuilder text = new StringBuilder();
            while (index < lines.length && !lines[index].trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(lines[index++].trim());
            }
            Cue cue = new Cue(cueText(text.toString()));
            cues.add(new WebvttCueInfo(cue, startUs, endUs));
        }
        return new WebvttSubtitle(cues);
    }

    /** The cue's text: tags dropped, character references resolved. */
    private static String cueText(String markup) {
        return markup.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00A0")
                .replace("&lrm;", "\u200E").replace("&rlm;", "\u200F").replace("&amp;", "&");
    }

    private static long parseTimestampUs(String timestamp) throws SubtitleDecoderException {
        try {
            String[] parts = timestamp.split("\\.", 2);
            long value = 0;
            for (String unit : parts[0].split(":")) {
                value = value * 60 + Long.parseLong(unit);
            }
            long millis = parts.length > 1 ? Long.parseLong(parts[1]) : 0;
            return (value * 1000 + millis) * 1000;
        } catch (NumberFormatException e) {
            throw new SubtitleDecoderException("Invalid WebVTT timestamp: " + timestamp);
        }
    }

    @Override
    public Subtitle k(byte[] data, int size, boolean reset) {
        try {
            return l(data, size);
        } catch (SubtitleDecoderException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
