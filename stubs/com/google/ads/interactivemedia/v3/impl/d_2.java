// Stands in for the IMA SDK's companion ad slot under its shrunk name: width, height and container.
package com.google.ads.interactivemedia.v3.impl;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;

public final class d_2 implements CompanionAdSlot {
    public int a;
    public int b;
    public ViewGroup c;
}
