/*
 * Turns one WebVTT cue into a Thumbnail. The cue text is split at the first '#' into an image path
 * and an optional fragment, and the fragment's letter key and comma-separated numbers become x, y,
 * width and height. The cue times become seconds, and a relative image path is resolved against
 * the directory part of the track URI. WebvttThumbnailParser calls this once per decoded cue.
 */
package com.bitmovin.player.core.thumbnail5;

import android.net.Uri;

import com.bitmovin.media3.extractor.text.webvtt.WebvttCueInfo;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.source3.StringUriKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.Intrinsics;

import ul.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ThumbnailMapper 
{
    /**
     * Builds one thumbnail from a cue, or returns null when the cue text is null or blank. The
     * uri is the track location that relative image paths are resolved against.
     */
    public static final Thumbnail createThumbnail(WebvttCueInfo cueInfo, String uri) 
    {
        // Starts as the whole URI, so a URI without any '/' is used as the base unchanged.
        String baseUri = uri;

        CharSequence sequence = cueInfo.a.f;

        boolean blank = sequence == null || StringsKt.isBlank(sequence);
        Thumbnail thumbnail = null;
        if (!blank) 
        {
            String text = String.valueOf(cueInfo.a.f);

            // Splits the cue text into the image location and the fragment after '#'
            List parts = CollectionsKt.plus(StringsKt.split(text, new String[] 
            {
            		"#"
            }, false, 2), 
            CollectionsKt.listOf(""));
            // The appended empty string guarantees that index 1 exists. 'sprite.jpg' becomes
            // ['sprite.jpg', ''], and 'sprite.jpg#xywh=0,0,160,90' becomes ['sprite.jpg',
            // 'xywh=0,0,160,90', ''], since the split keeps at most two parts.
            String imagePath = (String) parts.get(0);
            String fragment = (String) parts.get(1);
            int x;
            int y;
            int width;
            int height;

            // A fragment without '=' leaves all four values at -1.
            if (StringsKt.contains(fragment, "=", false)) 
            {
                // Pairs each letter of the key with the comma separated value at the same position
                List keyValue = StringsKt.split(fragment, new String[] {"="}, false, 2);
                String key = (String) keyValue.get(0);
                String values = (String) keyValue.get(1);

                Locale locale = Locale.getDefault();
                Intrinsics.e(locale, "getDefault(...)");
                // The key is lowercased with the default locale, so 'XYWH' and 'xywh' act the
                // same.
                String lowerKey = key.toLowerCase(locale);

                Intrinsics.e(lowerKey, "toLowerCase(...)");
                char[] keys = lowerKey.toCharArray();
                Intrinsics.e(keys, "toCharArray(...)");
                Iterable iterable = StringsKt.split(values, new String[]{","}, false, 0);
                int length = keys.length;
                // Only the initial capacity depends on this. The loop below stops when either keys
                // or values run out, so 'xy=10' sets only x and extra values are dropped.
                int min = Math.min(CollectionsKt.collectionSizeOrDefault(iterable, 10), length);

                ArrayList<Pair> pairs = new ArrayList<>(min);
                int index = 0;
                for (Object value : iterable) 
                {
                    if (index >= length)
                    {
                        break;
                    }
                    pairs.add(new Pair(keys[index], value));
                    index++;
                }

                // Each coordinate stays -1 unless a pair sets it. A letter other than x, y, w or
                // h, or a value that is not an integer (such as ' 90' with a space), changes
                // nothing, and a repeated letter keeps its last value. For 'xywh=0,90,160,90' this
                // gives x 0, y 90, width 160 and height 90.
                x = -1;
                y = -1;
                width = -1;
                height = -1;
                for (Pair pair : pairs) 
                {
                    char c = (Character) pair.f;
                    Number number = StringsKt.toIntOrNull((String) pair.s);
                    if (number != null) 
                    {
                        int intValue = number.intValue();
                        if (c == 'x') 
                        {
                            x = intValue;
                            continue;
                        }
                        if (c == 'y') 
                        {
                            y = intValue;
                            continue;
                        }
                        if (c == 'w') 
                        {
                            width = intValue;
                            continue;
                        }
                        if (c == 'h') 
                        {
                            height = intValue;
                        }
                    }
                }
            } 
            else 
            {
                x = -1;
                y = -1;
                width = -1;
                height = -1;
            }
            double startTime = MediaUtils.toSeconds(cueInfo.b);
            double endTime = MediaUtils.toSeconds(cueInfo.c);
            Uri imageUri = StringUriKt.parseUri(imagePath);

            Intrinsics.e(imageUri, "toUri(...)");
            Intrinsics.f(uri, "<this>");

            // Finds the last '/' in the track URI, and the base keeps everything before it. So
            // 'media/thumbs/track.vtt' gives 'media/thumbs', and the relative 'sprite.jpg'
            // resolves to 'media/thumbs/sprite.jpg'.
            int slashIndex = StringsKt.lastIndexOf(uri, "/", StringsKt.getLastIndex(uri), false);

            if (slashIndex != -1) 
            {
                baseUri = uri.substring(0, slashIndex);
                Intrinsics.e(baseUri, "substring(...)");
            }
            Uri parentUri = Uri.parse(baseUri);
            Intrinsics.e(parentUri, "toUri(...)");
            // Absolute image URIs are kept; a relative one is appended to the base as an already
            // encoded path.
            if (!imageUri.isAbsolute()) 
            {
                imageUri = parentUri.buildUpon().appendEncodedPath(imageUri.toString()).build();
                Intrinsics.e(imageUri, "build(...)");
            }

            // The stored text is the whole cue text, fragment included, not just the image path.
            thumbnail = new Thumbnail(
                    startTime,
                    endTime,
                    x,
                    y,
                    width,
                    height,
                    imageUri,
                    text);
        }
        return thumbnail;
    }
}
