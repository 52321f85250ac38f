/*
 * Creates a ParsingLoadable that duplicates another one: five fields go through the superclass
 * constructor, and f is copied afterwards.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

public class CopyParsingLoadable<T> extends ParsingLoadable<T> {
    public CopyParsingLoadable(ParsingLoadable<T> loadable) {
        super(loadable.d, loadable.b, loadable.c, loadable.e, loadable.a);
        this.f = loadable.f;
    }
}
