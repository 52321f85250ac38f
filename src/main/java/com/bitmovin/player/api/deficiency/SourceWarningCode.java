package com.bitmovin.player.api.deficiency;

public enum SourceWarningCode implements WarningCode {
    /**
     * Starts at 2000, not 2001. UnsupportedCodecOrFormat shares 2001 with SourceErrorCode.General,
     * and DrmSecurityLevelEnforcementFailed shares 2301 with SourceErrorCode.DrmGeneral.
     */
    General(2000),
    UnsupportedCodecOrFormat(2001),
    ThumbnailLoadingFailed(2002),
    ThumbnailParsingFailed(2003),
    SubtitleLoadingFailed(2004),
    SubtitleParsingFailed(2005),
    MediaFiltered(2006),
    MetadataParsingFailed(2007),
    IncorrectApiUsage(2008),
    FeatureContextuallyUnsupported(2009),
    DrmSecurityLevelEnforcementFailed(2301);

    public final int value;

    SourceWarningCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
