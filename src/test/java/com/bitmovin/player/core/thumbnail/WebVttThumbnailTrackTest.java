package com.bitmovin.player.core.thumbnail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.Resolution;
import com.bitmovin.player.core.thumbnail5.WebvttThumbnailParser;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebVttThumbnailTrackTest {

    @Test
    public void mapsTimeToItsThumbnail() {
        String vtt = "WEBVTT\n\n"
                + "00:00:00.000 --> 00:00:05.000\nsprite.jpg#xywh=0,0,160,90\n\n"
                + "00:00:05.000 --> 00:00:10.000\nsprite.jpg#xywh=160,0,160,90\n";
        ThumbnailTrackHolder store = new ThumbnailTrackHolder();
        store.setTracks(Collections.singletonList(new ThumbnailTrack2.SingleQualityThumbnailTrack(
                new WebvttThumbnailParser(new WebvttDecoder()).parse(vtt.getBytes(StandardCharsets.UTF_8),
                        "https://cdn.test/thumbs/track.vtt"))));

        Thumbnail thumbnail = store.getThumbnail(7.0, new Resolution(160, 90));

        assertEquals(5.0, thumbnail.start, 0.0);
        assertEquals(10.0, thumbnail.end, 0.0);
        assertEquals(160, thumbnail.spriteX);
        assertEquals(90, thumbnail.spriteHeight);
        assertEquals("https://cdn.test/thumbs/sprite.jpg", thumbnail.uri.toString());
        assertNull(store.getThumbnail(12.0, new Resolution(160, 90)));
    }

    @Test
    public void resolvesAnImageInASubfolderOfTheTrack() {
        String vtt = "WEBVTT\n\n00:00:00.000 --> 00:00:05.000\nimages/sprite.jpg#xywh=0,0,160,90\n";
        Thumbnail thumbnail = new WebvttThumbnailParser(new WebvttDecoder())
                .parse(vtt.getBytes(StandardCharsets.UTF_8), "https://cdn.test/thumbs/track.vtt").get(0);
        assertEquals("https://cdn.test/thumbs/images/sprite.jpg", thumbnail.uri.toString());
    }
}
