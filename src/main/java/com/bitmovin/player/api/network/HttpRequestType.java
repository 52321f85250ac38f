package com.bitmovin.player.api.network;

/**
 * Handed to the response callback so that it can tell what kind of resource a response carries.
 */
public enum HttpRequestType {
    ManifestDash, ManifestHlsMaster, ManifestHlsVariant, ManifestSmooth, MediaProgressive, MediaAudio, MediaVideo, MediaSubtitles, KeyHlsAes, DrmLicenseWidevine, Unknown
}
