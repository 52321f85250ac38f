/*
 * Creates a WebvttThumbnailParser per get call around the WebvttDecoder its provider currently
 * returns; the parser keeps that decoder for every later parse.
 */
package com.bitmovin.player.core.thumbnail5;

import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;

import javax.inject.Provider;

import dagger.internal.Factory;

public 
	final class WebvttThumbnailParserFactory implements Factory 
{
	public final Provider<WebvttDecoder> webVttDecoderProvider;
	
	public WebvttThumbnailParserFactory(final Provider<WebvttDecoder> webVttDecoderProvider) 
	{
		this.webVttDecoderProvider = webVttDecoderProvider;
	}
	
	@Override
	public final Object get() 
	{
		final WebvttDecoder decoder = this.webVttDecoderProvider.get();
		return new WebvttThumbnailParser(decoder);
	}
}
