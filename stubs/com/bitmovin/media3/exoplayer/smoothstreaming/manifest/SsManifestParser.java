// Stand-in for the media engine's SsManifestParser: SmoothStreaming manifest parsing is not part of the stand-in, so reading a manifest fails.
package com.bitmovin.media3.exoplayer.smoothstreaming.manifest;

import android.net.Uri;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;

public final class SsManifestParser implements ParsingLoadable.Parser<SsManifest> {

    @Override
    public SsManifest parse(Uri uri, InputStream inputStream) throws IOException {
        // Always throws, unlike Media3's XML parser.
        throw new IOException("SmoothStreaming manifest parsing is not part of the media engine stand-in");
    }
}
