// Stands in for the IMA SDK's ImaSdkSettings.
package com.google.ads.interactivemedia.v3.api;

public interface ImaSdkSettings {
    boolean isDebugMode();
}
