// Stand-in for the media engine's download requirements (Requirements).
package com.bitmovin.media3.exoplayer.scheduler;

public final class Requirements {
}
