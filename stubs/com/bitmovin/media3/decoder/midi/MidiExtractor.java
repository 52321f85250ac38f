// Stand-in for the media engine's MIDI extractor (MidiExtractor).
package com.bitmovin.media3.decoder.midi;

public final class MidiExtractor {
}
