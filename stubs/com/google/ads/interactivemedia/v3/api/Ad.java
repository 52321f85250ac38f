// Stands in for the IMA SDK's Ad: one ad an ads manager plays.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
}
