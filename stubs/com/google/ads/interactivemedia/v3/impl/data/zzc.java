// Stands in for the IMA SDK's ad data under its shrunk name: the VAST fields of one ad, read through shrunk getters.
package com.google.ads.interactivemedia.v3.impl.data;

import com.google.ads.interactivemedia.v3.api.Ad;

public final class zzc implements Ad {
    public String adSystem;
    public String clickThroughUrl;
    public String title;
    public String description;
    public String advertiserName;
    public String creativeId;
    public String creativeAdId;
    public String universalAdIdValue;
    public String universalAdIdRegistry;
    public String contentType;
    public int vastMediaBitrate;
    public String[] adWrapperIds = new String[0];
    public String surveyUrl;
    public String dealId;
    public String traffickingParameters;

    public String n() { return title; }
    public String i() { return description; }
    public String d() { return advertiserName; }
    public String g() { return creativeId; }
    public String f() { return creativeAdId; }
    public String q() { return universalAdIdValue; }
    public String r() { return universalAdIdRegistry; }
    public String e() { return contentType; }
    public int s() { return vastMediaBitrate; }
    public String[] c() { return adWrapperIds; }
    public String m() { return surveyUrl; }
    public String h() { return dealId; }
    public String o() { return traffickingParameters; }
}
