// Stand-in for the media engine's TtmlDecoder: reads the paragraphs of a TTML document as cues (their
// timing, inherited from body, div and paragraph, and their text with line breaks; no styling or
// regions).
package com.bitmovin.media3.extractor.text.ttml;

import android.util.Xml;

import com.bitmovin.media3.common.text.Cue;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.common.util.XmlPullParserUtil;
import com.bitmovin.media3.extractor.text.SimpleSubtitleDecoder;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoderException;
import com.bitmovin.media3.extractor.text.webvtt.WebvttCueInfo;
import com.bitmovin.media3.extractor.text.webvtt.WebvttSubtitle;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TtmlDecoder extends SimpleSubtitleDecoder {
    private static final Pattern CLOCK_TIME = Pattern.compile("(\\d+):(\\d\\d):(\\d\\d)(?:(\\.\\d+)|:(\\d+)(?:\\.(\\d+))?)?");
    private static final Pattern OFFSET_TIME = Pattern.compile("(\\d+(?:\\.\\d+)?)(h|ms|m|s|f|t)");

    public TtmlDecoder() {
        super("TtmlDecoder");
    }

    public boolean x() {
        return true;
    }

    public Subtitle decode(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new ByteArrayInputStream(bytes, 0, length), null);
            double frameRate = 30;
            double tickRate = 1;
            // Each paragraph is a cue shown from its begin until its end, as a WebVTT cue is.
            List<WebvttCueInfo> cues = new ArrayList<>();
            // Begin and end of each open timed element, in microseconds.
            Deque<long[]> timing = new ArrayDeque<>();
            timing.push(new long[] {0, Long.MAX_VALUE});
            StringBuilder text = null;
            int skipDepth = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = event == XmlPullParser.START_TAG || event == XmlPullParser.END_TAG
                        ? XmlPullParserUtil.stripPrefix(parser.getName()) : "";
                if (skipDepth > 0) {
                    skipDepth += event == XmlPullParser.START_TAG ? 1 : event == XmlPullParser.END_TAG ? -1 : 0;
                } else if (event == XmlPullParser.START_TAG) {
                    if (name.equals("tt")) {
                        String rate = XmlPullParserUtil.getAttributeValueIgnorePrefix(parser, "frameRate");
                        frameRate = rate != null ? Double.parseDouble(rate) : frameRate;
                        String ticks = XmlPullParserUtil.getAttributeValueIgnorePrefix(parser, "tickRate");
                        tickRate = ticks != null ? Double.parseDouble(ticks) : rate != null ? frameRate : tickRate;
                    } else if (name.equals("head") || name.equals("metadata")) {
                        skipDepth = 1;
                    } else if (name.equals("br") && text != null) {
                        text.append('\n');
                    }
                    if (name.equals("body") || name.equals("div") || name.equals("p") || name.equals("span")) {
                        long[] parent = timing.peek();
                        String begin = XmlPullParserUtil.getAttributeValueIgnorePrefix(parser, "begin");
                        String end = XmlPullParserUtil.getAttributeValueIgnorePrefix(parser, "end");
                        String dur = XmlPullParserUtil.getAttributeValueIgnorePrefix(parser, "dur");
                        long beginUs = parent[0] + (begin != null ? timeUs(begin, frameRate, tickRate) : 0);
                        long endUs = end != null ? parent[0] + timeUs(end, frameRate, tickRate)
                                : dur != null ? beginUs + timeUs(dur, frameRate, tickRate) : parent[1];
                        timing.push(new long[] {beginUs, Math.min(endUs, parent[1])});
                    }
                    if (name.equals("p")) {
                        text = new StringBuilder();
                    }
                } else if (event == XmlPullParser.TEXT && text != null) {
                    text.append(parser.getText().replaceAll("\\s+", " "));
                } else if (event == XmlPullParser.END_TAG) {
                    if (name.equals("p") && text != null) {
                        String cueText = text.toString().replaceAll(" *\n *", "\n").trim();
                        if (!cueText.isEmpty()) {
                            cues.add(new WebvttCueInfo(new Cue(cueText), timing.peek()[0], timing.peek()[1]));
                        }
                        text = null;
                    }
                    if (name.equals("body") || name.equals("div") || name.equals("p") || name.equals("span")) {
                        timing.pop();
                    }
                }
            }
            return new WebvttSubtitle(cues);
        } catch (Exception e) {
            throw new SubtitleDecoderException("Unable to decode TTML: " + e);
        }
    }

    @Override
    public final Subtitle k(byte[] data, int size, boolean reset) {
        try {
            return decode(data, size, reset);
        } catch (SubtitleDecoderException e) {
            throw Util.sneakyThrow(e);
        }
    }

    private static long timeUs(String expression, double frameRate, double tickRate) throws SubtitleDecoderException {
        String value = expression.trim();
        Matcher clock = CLOCK_TIME.matcher(value);
        if (clock.matches()) {
            double seconds = Long.parseLong(clock.group(1)) * 3600 + Long.parseLong(clock.group(2)) * 60
                    + Long.parseLong(clock.group(3));
            if (clock.group(4) != null) {
                seconds += Double.parseDouble(clock.group(4));
            } else if (clock.group(5) != null) {
                // This stub adds no sub-frames (group 6) and reads no frameRateMultiplier or
                // subFrameRate, while the media engine's TtmlDecoder counts both in clock times.
                seconds += Long.parseLong(clock.group(5)) / frameRate;
            }
            return Math.round(seconds * 1_000_000);
        }
        Matcher offset = OFFSET_TIME.matcher(value);
        if (offset.matches()) {
            double amount = Double.parseDouble(offset.group(1));
            switch (offset.group(2)) {
                case "h":
                    return Math.round(amount * 3_600_000_000L);
                case "m":
                    return Math.round(amount * 60_000_000L);
                case "s":
                    return Math.round(amount * 1_000_000L);
                case "ms":
                    return Math.round(amount * 1_000L);
                case "f":
                    return Math.round(amount / frameRate * 1_000_000L);
                default:
                    return Math.round(amount / tickRate * 1_000_000L);
            }
        }
        throw new SubtitleDecoderException("Malformed time expression: " + expression);
    }
}
