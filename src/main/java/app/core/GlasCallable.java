/*
 * Callable that builds a TaggedClient for the stored context, passing the tag "GLAS" when useGlas
 * is true and a blank tag otherwise.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class GlasCallable implements Callable {

  public final Context context;
  public final boolean useGlas;

  public GlasCallable(Context context, boolean useGlas) {
    this.context = context;
    this.useGlas = useGlas;
  }

  @Override
  public final Object call() {
    Context context = this.context;
    return new TaggedClient(context, useGlas ? "GLAS" : "");
  }
}
