// Stand-in for the media engine's MIME type helpers (MimeTypes).
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

public final class MimeTypes {
    private MimeTypes() {
    }

    /** Track type of a MIME type: 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown. */
    public static int i(@Nullable String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        String topLevel = topLevelType(mimeType);
        switch (topLevel) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                break;
        }
        switch (mimeType) {
            case "application/cea-608":
            case "application/cea-708":
            case "application/x-mp4-cea-608":
            case "application/x-subrip":
            case "application/ttml+xml":
            case "application/x-quicktime-tx3g":
            case "application/x-mp4-vtt":
            case "application/x-rawcc":
            case "application/vobsub":
            case "application/pgs":
            case "application/dvbsubs":
            case "application/x-media3-cues":
                return 3;
            case "application/id3":
            case "application/x-emsg":
            case "application/x-scte35":
            case "application/x-icy":
                return 5;
            case "application/x-camera-motion":
                return 6;
            default:
                return -1;
        }
    }

    /** True for an image MIME type. */
    public static boolean l(@Nullable String mimeType) {
        return mimeType != null && topLevelType(mimeType).equals("image");
    }

    /** MIME type of the samples a codec string (RFC 6381) names, or null for a codec not known here. */
    @Nullable
    public static String getMediaMimeType(@Nullable String codec) {
        if (codec == null) {
            return null;
        }
        String name = codec.trim().toLowerCase();
        String prefix = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        switch (prefix) {
            case "avc1":
            case "avc3":
                return "video/avc";
            case "hev1":
            case "hvc1":
                return "video/hevc";
            case "vp09":
            case "vp9":
                return "video/x-vnd.on2.vp9";
            case "av01":
                return "video/av01";
            // Every mp4a codec maps to AAC here. Media3 reads the object type, so mp4a.40.34 gives
            // audio/mpeg.
            case "mp4a":
                return "audio/mp4a-latm";
            case "ac-3":
                return "audio/ac3";
            case "ec-3":
                return "audio/eac3";
            case "opus":
                return "audio/opus";
            case "stpp":
                return "application/ttml+xml";
            case "wvtt":
                return "application/x-mp4-vtt";
            // This is null for codecs Media3 knows, such as dvh1, vp8 or flac.
            default:
                return null;
        }
    }

    private static String topLevelType(String mimeType) {
        int index = mimeType.indexOf('/');
        return index == -1 ? mimeType : mimeType.substring(0, index);
    }
}
