/*
 * Creates a new WebVTT decoder on every get call, so each caller decodes with its own instance;
 * one factory is shared via the nested holder.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

import ll.b_2;

public final class WebvttDecoderFactory implements b_2 {

    @Override
    public final Object get() {
        return new WebvttDecoder();
    }

    public static final class InstanceHolder {
        public static final WebvttDecoderFactory instance = new WebvttDecoderFactory();
    }
}
