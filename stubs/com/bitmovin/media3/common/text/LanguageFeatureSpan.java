// Stand-in for the media engine's language feature span (LanguageFeatureSpan).
package com.bitmovin.media3.common.text;

public interface LanguageFeatureSpan {
}
