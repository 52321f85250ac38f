/*
 * A Parser whose behaviour is fixed by kind. With kind 0, payload is a ParserConfig, and parse
 * returns an already-completed future holding a ParseReader. That reader takes settings built from
 * the config and a buffered reader over the input stream. With any other kind, the input is
 * ignored and payload itself is returned as the ParseResult.
 */
package app.core;

import com.google.android.gms.internal.ads.ParseFailedException;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class ParserFactory implements Parser {

    public final int kind;
    public final Object payload;

    public ParserFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
  @Override
  public final ParseResult parse(Object input) throws ParseFailedException {
    switch (this.kind) {
      case 0:
        final ParserConfig config = (ParserConfig) payload;
        return Futures.immediateFuture(new ParseReader(
            new ParserSettings(config.settings),
            Readers.buffered(
                new InputStreamReader((InputStream) input))));
      default:
        return (ParseResult) payload;
    }
  }
}
