/*
 * ParsingLoadable parser that reads the whole response and hands the bytes, with the URI as a
 * string, to a WebvttThumbnailParser built on WebvttDecoder; ThumbnailDownloader casts its result
 * to a thumbnail list.
 */
package com.bitmovin.player.core.thumbnail4;

import android.net.Uri;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;
import com.bitmovin.player.core.thumbnail.StreamUtils;
import com.bitmovin.player.core.thumbnail5.ThumbnailParser;
import com.bitmovin.player.core.thumbnail5.WebvttThumbnailParser;

import java.io.InputStream;

import app.core.Intrinsics;

public final class VttParser implements ParsingLoadable.Parser {
   public final ThumbnailParser decoder;

   public VttParser() {
      WebvttDecoder webvttDecoder = new WebvttDecoder();
      this.decoder = new WebvttThumbnailParser(webvttDecoder);
   }

   @Override
   public final Object parse(Uri uri, InputStream inputStream) {
      ThumbnailParser parser = this.decoder;
      // The whole stream is buffered before parsing, so memory use grows with the track size.
      byte[] bytes = StreamUtils.readAllBytes(inputStream);
      String url = uri.toString();
      Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
      return parser.parse(bytes, url);
   }
}
