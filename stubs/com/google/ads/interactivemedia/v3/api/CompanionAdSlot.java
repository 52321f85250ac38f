// Stands in for the IMA SDK's CompanionAdSlot: a place for a companion ad.
package com.google.ads.interactivemedia.v3.api;

public interface CompanionAdSlot {
}
