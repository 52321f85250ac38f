// Stand-in for the media engine's EventMessage.
package com.bitmovin.media3.extractor.metadata.emsg;

public class EventMessage {
}
