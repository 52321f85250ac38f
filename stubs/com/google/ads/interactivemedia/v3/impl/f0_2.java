// Stands in for the IMA SDK's network requester interface under its shrunk name.
package com.google.ads.interactivemedia.v3.impl;

public interface f0_2 {
    com.google.ads.interactivemedia.v3.impl.data.zzbs a(com.google.ads.interactivemedia.v3.impl.data.zzbr request);
}
