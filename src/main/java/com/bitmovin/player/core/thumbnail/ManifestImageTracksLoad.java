/*
 * Turns the image stream tags of an HLS manifest into a thumbnail source in a single coroutine
 * step that never suspends. invokeSuspend first keeps the tags that start with the image stream
 * prefix. It then parses each kept tag's attributes with the service's hlsManifestParser into an
 * ImageStreamResult. Failures are forwarded as warnings through the service's deficiencyService
 * and dropped, and successes are collected in manifest order. The collected list goes with the
 * manifest's base URI to loadThumbnails. create copies the manifest and service into a fresh
 * instance, and invoke runs that instance's body directly.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.source3.KeyValueParser;
import com.bitmovin.player.core.source3.Resolution;
import com.bitmovin.player.core.thumbnail3.ImageMediaPlaylistKt;
import com.bitmovin.player.core.thumbnail3.ImageStreamInfo;
import com.bitmovin.player.core.thumbnail3.ImageStreamResult;
import com.bitmovin.player.core.thumbnail3.MissingAttributeException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.core.ql2;

import sm.c0_2;

import ul.w_2;

/* Parses the image stream tags of the HLS manifest and hands the results to the thumbnail service. */
@am.e_2(c = "com.bitmovin.player.media.thumbnail.DefaultThumbnailService$maybeLoadImp$1", f = "DefaultThumbnailService.kt", l = {}, m = "invokeSuspend")
public final class ManifestImageTracksLoad extends am.i_2 implements gm.p_2<Object, Object, Object> {
    public final HlsManifest manifest;
    public final ThumbnailService thumbnailService;

    public ManifestImageTracksLoad(HlsManifest hlsManifest, ThumbnailService thumbnailService, yl.d_2<? super ManifestImageTracksLoad> continuation) {
        super(2, (yl.d_2) continuation);
        this.manifest = hlsManifest;
        this.thumbnailService = thumbnailService;
    }

    @Override
    public final yl.d_2<w_2> create(Object obj, yl.d_2<?> continuation) {
        // The first argument is ignored; each call yields a new instance that shares the same
        // manifest and service references.
        return (yl.d_2<w_2>) (yl.d_2) new ManifestImageTracksLoad(this.manifest, this.thumbnailService, (yl.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body runs on a fresh instance from create, not on this one. invokeSuspend's return
        // value is dropped and the value held in unit is returned, which is also what
        // invokeSuspend returns at its end.
        ManifestImageTracksLoad manifestImageTracksLoad = (ManifestImageTracksLoad) (Object) create(obj, yl.d_2.of((kotlin.coroutines.Continuation) continuation));
        w_2 unit = w_2.a;
        manifestImageTracksLoad.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.k_2.b(obj);
        // Tags are read from the manifest once. The prefix filter below is case-sensitive because
        // ignoreCase is false, so a lowercase tag name is skipped.
        Iterable tags = this.manifest.a.b;
        ql2.e(tags, "tags");
        ArrayList imageStreamTags = new ArrayList<>();
        for (Object next : tags) {
            String tag = (String) next;
            ql2.c(tag);
            if (StringsKt.startsWith(tag, "#EXT-X-IMAGE-STREAM-INF", false)) {
                imageStreamTags.add(next);
            }
        }
        ThumbnailService thumbnailService = this.thumbnailService;
        // Only successfully parsed streams land here; a bad tag yields a warning but does not stop
        // the loop over the remaining tags.
        ArrayList<ImageStreamInfo> imageStreamInfos = new ArrayList<>();
        for (String tag : (ArrayList<String>) imageStreamTags) {
            KeyValueParser keyValueParser = thumbnailService.hlsManifestParser;
            ql2.c(tag);
            ql2.f(keyValueParser, "<this>");
            ImageStreamResult imageStreamResult;
            // A tag without the prefix becomes a Failure with UnsupportedCodecOrFormat and is
            // never parsed.
            if (!StringsKt.startsWith(tag, "#EXT-X-IMAGE-STREAM-INF", false)) {
                SourceWarningCode code = SourceWarningCode.UnsupportedCodecOrFormat;
                SourceEvent.Warning warning = new SourceEvent.Warning(code, "Not an image stream info tag.");
                imageStreamResult = new ImageStreamResult.Failure(warning);
            } else {
                // parseAttributeValue takes the attribute part of the tag, and parseHeaders turns
                // it into a map keyed by attribute name, which every lookup below reads.
                Map<String, String> attributes = keyValueParser.parseHeaders(ImageMediaPlaylistKt.parseAttributeValue(tag));
                try {
                    // URI, BANDWIDTH, CODECS and RESOLUTION go through getOrThrow with a
                    // MissingAttributeException naming the key; NAME and LANGUAGE use plain get
                    // and may be null.
                    String uri = ImageMediaPlaylistKt.getOrThrow(attributes, "URI",
                            new MissingAttributeException("URI"));
                    // parseInt throws NumberFormatException for text that is not a decimal int,
                    // such as "5e6", or "5000000000", which is past the int maximum; the catch
                    // below turns it into a ThumbnailParsingFailed warning.
                    int bandwidth = Integer.parseInt(ImageMediaPlaylistKt.getOrThrow(attributes, "BANDWIDTH",
                            new MissingAttributeException("BANDWIDTH")));
                    String codecsAttribute = ImageMediaPlaylistKt.getOrThrow(attributes, "CODECS",
                            new MissingAttributeException("CODECS"));
                    // Keeps only the part after the first '='
                    String codecsValue = codecsAttribute.substring(StringsKt.indexOf(codecsAttribute, "=", 0, false) + 1, StringsKt.getLastIndex(codecsAttribute) + 1);
                    ql2.e(codecsValue, "substring(...)");
                    // If the value holds no '=', indexOf returns -1, the substring starts at 0 and
                    // the whole value is kept. A quote at both ends is then removed, the rest
                    // trimmed and split on commas: "jpeg,png" gives [jpeg, png], while "jpeg, png"
                    // keeps " png" with its leading space.
                    List codecs = StringsKt.split(StringsKt.trim(StringsKt.removeSurrounding(codecsValue, "\"")).toString(), new String[]{","}, false, 0);
                    Resolution resolution = ImageMediaPlaylistKt.parseResolution(ImageMediaPlaylistKt.getOrThrow(attributes, "RESOLUTION",
                            new MissingAttributeException("RESOLUTION")));
                    String name = attributes.get("NAME");
                    String language = attributes.get("LANGUAGE");
                    ImageStreamInfo streamInfo = new ImageStreamInfo(uri, bandwidth, codecs, resolution,
                            name, language);
                    imageStreamResult = new ImageStreamResult.Success(streamInfo);
                } catch (IllegalStateException | NumberFormatException e) {
                    // Only IllegalStateException and NumberFormatException are caught; any other
                    // exception from parsing leaves invokeSuspend.
                    SourceWarningCode code = SourceWarningCode.ThumbnailParsingFailed;
                    String message = e.getMessage();
                    // An exception without a message still yields a warning, using this fixed
                    // text.
                    if (message == null) {
                        message = "Image media track master playlist tag parsing exception";
                    }
                    SourceEvent.Warning warning = new SourceEvent.Warning(code, message);
                    imageStreamResult = new ImageStreamResult.Failure(warning);
                }
            }
            ImageStreamInfo imageStreamInfo;
            // Success gives its stream info, Failure forwards its warning and gives null, and any
            // other ImageStreamResult subtype throws NoWhenBranchMatchedException.
            if (imageStreamResult instanceof ImageStreamResult.Success) {
                imageStreamInfo = ((ImageStreamResult.Success) imageStreamResult).imageStreamInfo;
            } else {
                if (!(imageStreamResult instanceof ImageStreamResult.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                thumbnailService.deficiencyService.forwardWarning(((ImageStreamResult.Failure) imageStreamResult).warning);
                imageStreamInfo = null;
            }
            if (imageStreamInfo != null) {
                imageStreamInfos.add(imageStreamInfo);
            }
        }
        String baseUri = this.manifest.a.a;
        ql2.e(baseUri, "baseUri");
        // loadThumbnails runs even when no tag parsed, and then receives an empty playlists list.
        thumbnailService.loadThumbnails(new ThumbnailSource.ImpThumbnailSource(baseUri, imageStreamInfos));
        return w_2.a;
    }
}
